/*
 * Wraps a BuildCraft pipe on any side as an external inventory for the network, seen through side
 * d.
 */
package appeng.proxy.helpers;

import appeng.api.IExternalStorageHandler;
import appeng.api.me.util.IMEInventory;

import buildcraft.transport.TileGenericPipe;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

// A pipe carries what is added away from the bus; nothing can be listed or taken.
public class BCPipeHandler implements IExternalStorageHandler
{

	@Override
	public boolean canHandle(TileEntity te, ForgeDirection d)
	{
		return te instanceof TileGenericPipe;
	}

	@Override
	public IMEInventory getInventory(TileEntity te, final ForgeDirection d)
	{
		final TileGenericPipe pipe = (TileGenericPipe) te;
		return new ExternalInventory()
		{

			@Override
			protected ItemStack add(ItemStack is, boolean doAdd)
			{
				if ( doAdd )
					pipe.entityEntering( is.func_77946_l(), d.getOpposite() );
				// Null means everything fit, both for the test and for the real add, so the pipe
				// never reports being full.
				return null;
			}

			@Override
			protected ItemStack take(ItemStack is)
			{
				// Nothing can be taken, so extraction from a pipe always returns null.
				return null;
			}

			@Override
			protected List<ItemStack> contents()
			{
				return Collections.emptyList();
			}

		};
	}

}
