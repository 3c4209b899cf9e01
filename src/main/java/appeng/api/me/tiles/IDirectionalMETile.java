/*
 * A tile that accepts network connections only on some sides, asked one direction at a time.
 */
package appeng.api.me.tiles;

import net.minecraftforge.common.ForgeDirection;

public interface IDirectionalMETile
{

	public boolean canConnect(ForgeDirection dir);

}
