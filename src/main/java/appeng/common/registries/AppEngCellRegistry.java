/*
 * Keeps the cell handlers that other code adds, in order, and answers for a stack with the first
 * handler whose isCell accepts it. The static helpers read the instance held in
 * AppEngApi.CellRegistry, so they find nothing while that is null, and a null stack never has a
 * handler.
 */
package appeng.common.registries;

import appeng.api.ICellHandler;
import appeng.api.ICellRegistry;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.common.AppEngApi;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class AppEngCellRegistry implements ICellRegistry
{

	List<ICellHandler> handlers = new ArrayList<ICellHandler>();

	@Override
	public void addCellHandler(ICellHandler h)
	{
		handlers.add( h );
	}

	static ICellHandler handlerFor(ItemStack is)
	{
		if ( is != null && AppEngApi.CellRegistry != null )
			for (ICellHandler h : AppEngApi.CellRegistry.handlers)
				if ( h.isCell( is ) )
					return h;
		return null;
	}

	public static boolean isCell(ItemStack is)
	{
		return handlerFor( is ) != null;
	}

	public static IMEInventoryHandler getCellHandler(ItemStack is)
	{
		ICellHandler h = handlerFor( is );
		return h == null ? null : h.getCellHandler( is );
	}

}
