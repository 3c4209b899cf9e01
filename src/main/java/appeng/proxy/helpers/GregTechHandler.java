/*
 * Wraps a GregTech quantum chest as a single-item inventory whose stack holds both the type and
 * the count.
 */
package appeng.proxy.helpers;

import appeng.api.IExternalStorageHandler;
import appeng.api.me.util.IMEInventory;

import gregtechmod.common.tileentities.GT_TileEntity_Quantumchest;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

public class GregTechHandler implements IExternalStorageHandler
{

	@Override
	public boolean canHandle(TileEntity te, ForgeDirection d)
	{
		return te instanceof GT_TileEntity_Quantumchest;
	}

	@Override
	public IMEInventory getInventory(TileEntity te, ForgeDirection d)
	{
		final GT_TileEntity_Quantumchest chest = (GT_TileEntity_Quantumchest) te;
		return new SingleItemInventory()
		{

			@Override
			protected ItemStack stored()
			{
				// The chest's stack already carries the count, so a copy is all that is needed.
				return chest.mItem == null ? null : chest.mItem.func_77946_l();
			}

			@Override
			protected int max()
			{
				return chest.getMaxItemCount();
			}

			@Override
			protected void set(ItemStack kind, int count)
			{
				// A count of zero empties the chest by clearing the item rather than keeping a
				// zero-size stack.
				chest.mItem = count > 0 ? kind.func_77946_l() : null;
				if ( count > 0 )
					chest.mItem.field_77994_a = count;
			}

		};
	}

}
