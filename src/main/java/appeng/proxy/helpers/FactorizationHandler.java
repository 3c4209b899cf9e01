/*
 * Wraps a Factorization barrel as a single-item inventory. The barrel's item type and its separate
 * count are joined into one stack when read, and split back into type and count when written.
 */
package appeng.proxy.helpers;

import appeng.api.IExternalStorageHandler;
import appeng.api.me.util.IMEInventory;

import factorization.common.TileEntityBarrel;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

public class FactorizationHandler implements IExternalStorageHandler
{

	@Override
	public boolean canHandle(TileEntity te, ForgeDirection d)
	{
		return te instanceof TileEntityBarrel;
	}

	@Override
	public IMEInventory getInventory(TileEntity te, ForgeDirection d)
	{
		final TileEntityBarrel barrel = (TileEntityBarrel) te;
		return new SingleItemInventory()
		{

			@Override
			protected ItemStack stored()
			{
				if ( barrel.item == null )
					return null;
				// A copy sized to the barrel's count, so callers never edit the barrel's kept
				// item.
				ItemStack s = barrel.item.func_77946_l();
				s.field_77994_a = barrel.getItemCount();
				return s;
			}

			@Override
			protected int max()
			{
				return barrel.getMaxSize();
			}

			@Override
			protected void set(ItemStack kind, int count)
			{
				barrel.item = kind.func_77946_l();
				// The barrel keeps a one-item stack as its type, while the count is held apart.
				barrel.item.field_77994_a = 1;
				barrel.setItemCount( count );
			}

		};
	}

}
