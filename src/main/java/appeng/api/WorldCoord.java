package appeng.api;

import net.minecraftforge.common.ForgeDirection;

/**
 * A block position with public mutable fields, so every holder of an instance sees its changes.
 */
public class WorldCoord
{

	public int x, y, z;

	public WorldCoord(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// moves this coordinate in place and returns it
	public WorldCoord add(ForgeDirection dir, int length)
	{
		// For example UP with length 3 raises y by 3; a negative length moves the other way.
		x += dir.offsetX * length;
		y += dir.offsetY * length;
		z += dir.offsetZ * length;
		return this;
	}

}
