package appeng.proxy;

import net.minecraft.tileentity.TileEntity;

/**
 * Draws Universal Electricity for a tile, and invalidates a tile with it.
 */
public interface IProxyUE
{

	// returns the electricity received, at most amount
	public float aquireElectrcity(TileEntity te, float amount);

	public void invalidate(TileEntity te);

}
