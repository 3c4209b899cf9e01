/*
 * Lets a provider decide whether two item stacks count as the same item, for stacks it claims
 * through canHandle.
 */
package appeng.api;

import net.minecraft.item.ItemStack;

public interface ISpecialComparisonProvider
{

	public boolean canHandle(ItemStack is);

	// asked only when canHandle(a)
	public boolean sameItem(ItemStack a, ItemStack b);

}
