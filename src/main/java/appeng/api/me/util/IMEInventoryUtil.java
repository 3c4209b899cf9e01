/*
 * Pulls from storage the items a recipe needs, using a scratch crafting grid, an already provided
 * stack and slot, and a list of available items.
 */
package appeng.api.me.util;

import appeng.api.IItemList;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public interface IMEInventoryUtil
{

	public ItemStack extractItemsByRecipe(World w, IRecipe recipe, ItemStack output, InventoryCrafting scratchGrid, ItemStack provided,
			int slot, IItemList all);

}
