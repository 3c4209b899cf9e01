// Stand-in for IndustrialCraft 2: only what this mod calls.
package ic2.api.item;

import net.minecraft.item.ItemStack;

public interface IElectricItem
{
	int getMaxCharge(ItemStack is);

	int getTier(ItemStack is);

	int getTransferLimit(ItemStack is);
}
