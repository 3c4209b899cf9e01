/*
 * A WorldCoord that also keeps the World it lies in, fixed at construction.
 */
package appeng.api;

import net.minecraft.world.World;

public class DimentionalCoord extends WorldCoord
{

	private final World world;

	public DimentionalCoord(World world, int x, int y, int z) {
		super( x, y, z );
		this.world = world;
	}

	public World getWorld()
	{
		return world;
	}

}
