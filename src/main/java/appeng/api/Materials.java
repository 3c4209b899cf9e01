package appeng.api;

import net.minecraft.item.ItemStack;

/**
 * Stacks for each crafting material. AppEngMaterials sets them with damage values 0 to 7.
 */
public class Materials
{

	// shared instances: copy before changing the size
	public static ItemStack matQuartz, matQuartzDust, matQuartzDustNether, matEnderPearlDust, matGoldDust, matIronDust, matFlour, matCrank;

}
