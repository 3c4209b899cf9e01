/*
 * Extends the storage view with what a cell-like handler adds: capacity counted in bytes, a
 * priority, an optional filter of preformatted items that may be fuzzy, a name, the grid it
 * belongs to, a parent handler, a tile to notify, and an ItemFlow setting.
 */
package appeng.api.me.util;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;
import appeng.api.config.ItemFlow;

import java.util.List;

import net.minecraft.tileentity.TileEntity;

public interface IMEInventoryHandler extends IMEInventory
{

	public long totalBytes();

	public long freeBytes();

	public long usedBytes();

	public long unusedItemCount();

	public boolean canHoldNewItem();

	public int getPriority();

	public void setPriority(int p);

	public boolean isPreformatted();

	public boolean isFuzzyPreformatted();

	public void setFuzzyPreformatted(boolean fuzzy);

	// copies of ItemStacks, safe to change
	public List getPreformattedItems();

	// null clears the filter
	public void setPreformattedItems(IItemList list);

	public boolean canAccept(IAEItemStack input);

	public void setName(String name);

	public String getName();

	public void setGrid(IGridInterface grid);

	public IGridInterface getGrid();

	// collects the handlers of grid, except ignore, into duplicates
	public void removeGrid(IGridInterface grid, IMEInventoryHandler ignore, List duplicates);

	public void validate(List duplicates);

	public IMEInventoryHandler getParent();

	public void setParent(IMEInventoryHandler p);

	public void setUpdateTarget(TileEntity e);

	public ItemFlow getFlow();

	public void setFlow(ItemFlow p);

}
