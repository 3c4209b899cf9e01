/*
 * Exposes a BetterStorage crate to the network through side d, mapping add, take and listing onto
 * the crate's own calls.
 */
package appeng.proxy.helpers;

import appeng.api.IExternalStorageHandler;
import appeng.api.me.util.IMEInventory;

import java.util.List;

import net.mcft.copy.betterstorage.block.crate.TileEntityCrate;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

public class BSCrateHandler implements IExternalStorageHandler
{

	@Override
	public boolean canHandle(TileEntity te, ForgeDirection d)
	{
		return te instanceof TileEntityCrate;
	}

	@Override
	public IMEInventory getInventory(TileEntity te, final ForgeDirection d)
	{
		final TileEntityCrate crate = (TileEntityCrate) te;
		return new ExternalInventory()
		{

			@Override
			protected ItemStack add(ItemStack is, boolean doAdd)
			{
				if ( doAdd )
					return crate.insertItems( d, is );
				ItemStack left = is.func_77946_l();
				// A test copies the stack and subtracts the crate's free space, capped at the
				// stack size. For example, 64 offered with 40 space leaves 24; a leftover of 0
				// becomes null.
				left.field_77994_a -= Math.min( left.field_77994_a, crate.spaceForItem( d, is ) );
				return left.field_77994_a > 0 ? left : null;
			}

			@Override
			protected ItemStack take(ItemStack is)
			{
				return crate.extractItems( d, is );
			}

			@Override
			protected List<ItemStack> contents()
			{
				return crate.getContents( d );
			}

		};
	}

}
