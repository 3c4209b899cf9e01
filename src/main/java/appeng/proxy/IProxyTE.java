/*
 * Registers Thermal Expansion pulverizer recipes at a given energy, with or without a secondary
 * output.
 */
package appeng.proxy;

import net.minecraft.item.ItemStack;

public interface IProxyTE
{

	public void addPulverizerRecipe(int energy, ItemStack in, ItemStack out);

	public void addPulverizerRecipe(int energy, ItemStack in, ItemStack out, ItemStack secondaryOut);

}
