/*
 * Adds input and output pairs to Mekanism's macerator recipes.
 */
package appeng.proxy;

import net.minecraft.item.ItemStack;

public interface IProxyMekanism
{

	public void addMaceratorRecipe(ItemStack in, ItemStack out);

}
