/*
 * Adds items to the IC2 macerator and compressor recipe lists.
 */
package appeng.proxy;

import net.minecraft.item.ItemStack;

public interface IProxyIC2
{

	public void addMaceratorRecipe(ItemStack in, ItemStack out);

	public void addCompressorRecipe(ItemStack in, ItemStack out);

}
