/*
 * Lets external storage reach an ME network through a TileInterfaceBase. canHandle accepts any
 * such tile on any side, and getInventory wraps the tile's grid, giving null while the interface
 * has none.
 */
package appeng.common.registries.entries;

import appeng.api.IExternalStorageHandler;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.me.MEInventoryNetwork;
import appeng.me.tile.TileInterfaceBase;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

// An interface gives its network's storage.
public class AppEngHandler implements IExternalStorageHandler
{

	@Override
	public boolean canHandle(TileEntity te, ForgeDirection d)
	{
		return te instanceof TileInterfaceBase;
	}

	@Override
	public IMEInventory getInventory(TileEntity te, ForgeDirection d)
	{
		IGridInterface g = ((TileInterfaceBase) te).getGrid();
		return g == null ? null : new MEInventoryNetwork( g );
	}

}
