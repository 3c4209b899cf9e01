// Stand-in for IndustrialCraft 2: only what this mod calls.
package ic2.api.item;

import net.minecraft.item.ItemStack;

public interface IElectricItem
{
	boolean canProvideEnergy(ItemStack is);

	int getChargedItemId(ItemStack is);

	int getEmptyItemId(ItemStack is);

	int getMaxCharge(ItemStack is);

	int getTier(ItemStack is);

	int getTransferLimit(ItemStack is);
}
