/*
 * Wraps a MineFactory Reloaded deep storage unit as a single-item inventory through its own type
 * and count calls.
 */
package appeng.proxy.helpers;

import appeng.api.IExternalStorageHandler;
import appeng.api.me.util.IMEInventory;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

import powercrystals.minefactoryreloaded.tile.machine.TileEntityDeepStorageUnit;

public class MFRDSUHandler implements IExternalStorageHandler
{

	@Override
	public boolean canHandle(TileEntity te, ForgeDirection d)
	{
		return te instanceof TileEntityDeepStorageUnit;
	}

	@Override
	public IMEInventory getInventory(TileEntity te, ForgeDirection d)
	{
		final TileEntityDeepStorageUnit dsu = (TileEntityDeepStorageUnit) te;
		return new SingleItemInventory()
		{

			@Override
			protected ItemStack stored()
			{
				return dsu.getStoredItemType();
			}

			@Override
			protected int max()
			{
				return dsu.getMaxStoredCount();
			}

			@Override
			protected void set(ItemStack kind, int count)
			{
				// An empty unit needs its type set together with the count; an occupied unit only
				// changes its count, so kind is not used then.
				if ( dsu.getStoredItemType() == null )
					dsu.setStoredItemType( kind, count );
				else
					dsu.setStoredItemCount( count );
			}

		};
	}

}
