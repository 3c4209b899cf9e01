package appeng.interfaces;

import appeng.api.IAEItemStack;

import net.minecraft.item.ItemStack;

public interface ISharedTagCompoundCache
{

	/**
	 * MEICachedInventoryWrapper calls this with the current slot count before reading slots.
	 */
	public void checkCacheSetup(int size);

	// null for a null stack
	public IAEItemStack getItem(int slot, ItemStack is);

}
