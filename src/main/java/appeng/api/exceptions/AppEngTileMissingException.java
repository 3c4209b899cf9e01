/*
 * An AppEngException whose message gives the coordinates, e.g. "No tile at 1, 64, -3".
 */
package appeng.api.exceptions;

import net.minecraft.world.World;

public class AppEngTileMissingException extends AppEngException
{

	public AppEngTileMissingException(World world, int x, int y, int z) {
		super( "No tile at " + x + ", " + y + ", " + z );
	}

}
