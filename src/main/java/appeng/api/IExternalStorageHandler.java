/*
 * Adapts a tile entity, seen from one side, to the network's storage view: canHandle says whether
 * it applies, and getInventory gives the view.
 */
package appeng.api;

import appeng.api.me.util.IMEInventory;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

public interface IExternalStorageHandler
{

	public boolean canHandle(TileEntity te, ForgeDirection d);

	// may be null
	public IMEInventory getInventory(TileEntity te, ForgeDirection d);

}
