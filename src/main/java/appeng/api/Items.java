package appeng.api;

import net.minecraft.item.ItemStack;

/**
 * Static stacks naming this mod's tools, storage cells and encoded patterns.
 */
public class Items
{

	// a field stays null while its feature is turned off
	public static ItemStack toolEntropyAccelerator, toolVibrationCatalyst, toolMassCannon, toolQuartzAxe, toolQuartzHoe, toolQuartzShovel,
			toolQuartzPick, toolQuartzSword, toolQuartzWrench, toolQuartzKnife, itemCell1k, itemCell4k, itemCell16k, itemCell64k,
			itemEncodedAsemblerPattern, itemWirelessTerminal, toolWirelessTerminal;

}
