/*
 * Holds wireless terminal handlers in registration order, so when two handlers accept the same
 * item, the later one is never chosen.
 */
package appeng.common.registries;

import appeng.api.IWirelessTermHandler;
import appeng.api.IWirelessTermRegistery;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class AppEngWirelessRegistry implements IWirelessTermRegistery
{

	List<IWirelessTermHandler> handlers = new ArrayList<IWirelessTermHandler>();

	@Override
	public void registerWirelessHandler(IWirelessTermHandler handler)
	{
		handlers.add( handler );
	}

	// The first registered handler that takes the stack, or null.
	public IWirelessTermHandler getWirelessHandler(ItemStack is)
	{
		for (IWirelessTermHandler h : handlers)
			if ( h.canHandle( is ) )
				return h;
		return null;
	}

}
