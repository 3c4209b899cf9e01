package appeng.api.me.util;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;

/**
 * Storage counted in types and items, both as longs. Adding 100 where 60 fit leaves a leftover of
 * 40. calculateItemAddition reports that leftover without storing anything.
 */
public interface IMEInventory
{

	public long storedItemTypes();

	public long storedItemCount();

	public long remainingItemTypes();

	public long remainingItemCount();

	public boolean containsItemType(IAEItemStack i);

	public long countOfItemType(IAEItemStack i);

	// the leftover, or null when all fit
	public IAEItemStack addItems(IAEItemStack input);

	// simulated addItems
	public IAEItemStack calculateItemAddition(IAEItemStack input);

	// adds the contents to out and returns out
	public IItemList getAvailableItems(IItemList out);

	public IItemList getAvailableItems();

	// what was taken (at most one max stack), or null
	public IAEItemStack extractItems(IAEItemStack request);

	public long getTotalItemTypes();

	// maxNeeded -1 means no cap
	public long getAvailableSpaceByItem(IAEItemStack i, long maxNeeded);

}
