package appeng.api;

import appeng.api.me.util.IMEInventoryHandler;

import net.minecraft.item.ItemStack;

/**
 * Recognises storage-cell stacks and opens the storage inside them.
 */
public interface ICellHandler
{

	public boolean isCell(ItemStack is);

	// the storage of a stack isCell accepts
	public IMEInventoryHandler getCellHandler(ItemStack is);

}
