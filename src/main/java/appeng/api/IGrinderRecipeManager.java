/*
 * Adds a grinder recipe that turns one input stack into an output stack for a given effort.
 */
package appeng.api;

import net.minecraft.item.ItemStack;

public interface IGrinderRecipeManager
{

	public void addRecipe(ItemStack in, ItemStack out, int effort);

}
