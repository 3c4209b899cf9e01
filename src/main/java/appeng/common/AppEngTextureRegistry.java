/*
 * Icons live in the enum constants themselves: each register method asks the game's IconRegister
 * for every constant of its enum and stores the result. get hands that result back, and gives null
 * before registration.
 */
package appeng.common;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;

// Each constant names the texture "appeng:" + name(); the multi-blocks and multi-items register them.
public class AppEngTextureRegistry
{
	/**
	 * The coloured constants must keep the form prefix plus digit 0..6, since colors finds them by
	 * name.
	 */
	public enum Blocks
	{
		GenericBottom, GenericTop, GenericSide, BlockController, BlockControllerLinked, BlockEnergyCell, BlockPowerRelay, BlockInterface, BlockFuzzyInterface,
		BlockGrinderBottom, BlockGrinderTop, BlockGrinderFace, BlockGrinderSide, BlockIOPortTop, BlockIOPortSide,
		BlockQuartzGlass, BlockQuartzLamp, BlockQuartzOre, BlockQuartz, BlockPhantom, MECable, MECableClear,
		MECable0, MECable1, MECable2, MECable3, MECable4, MECable5, MECable6,
		MEDarkCable0, MEDarkCable1, MEDarkCable2, MEDarkCable3, MEDarkCable4, MEDarkCable5, MEDarkCable6,
		MECraftingMonitor0, MECraftingMonitor1, MECraftingMonitor2, MECraftingMonitor3, MECraftingMonitor4, MECraftingMonitor5, MECraftingMonitor6,
		MECraftingTerminal0, MECraftingTerminal1, MECraftingTerminal2, MECraftingTerminal3, MECraftingTerminal4, MECraftingTerminal5, MECraftingTerminal6;

		// Indexed by the mod's colour 0..6.
		public static final Blocks[] MECableColors = colors("MECable"), MEDarkCableColors = colors("MEDarkCable"),
				MECraftingMonitors = colors("MECraftingMonitor"), MECraftingTerminals = colors("MECraftingTerminal");

		/**
		 * E.g. "MECable" gives MECable0 to MECable6 in order; a missing name throws while the enum
		 * loads, so the enum cannot be used.
		 */
		static Blocks[] colors(String prefix)
		{
			Blocks[] r = new Blocks[7];
			for (int c = 0; c < 7; c++)
				r[c] = valueOf(prefix + c);
			return r;
		}

		/**
		 * One per constant, so it is shared game-wide and each registration replaces it.
		 */
		Icon icon;

		public Icon get()
		{
			return icon;
		}
	}

	public enum Items
	{
		WirelessTerminal, ItemCell1k, ItemCell4k, ItemCell16k, ItemCell64k, ItemEncodedPattern,
		MaterialQuartz, MaterialQuartzDust, MaterialQuartzDustNether, MaterialEnderPearlDust, MaterialGoldDust, MaterialIronDust,
		MaterialFlour, MaterialCrank;

		Icon icon;

		public Icon get()
		{
			return icon;
		}
	}

	/**
	 * Runs over all constants each time it is called, replacing earlier icons.
	 */
	public static void registerBlockIcons(IconRegister ir)
	{
		for (Blocks b : Blocks.values())
			b.icon = ir.func_94245_a("appeng:" + b.name());
	}

	public static void registerItemIcons(IconRegister ir)
	{
		for (Items i : Items.values())
			i.icon = ir.func_94245_a("appeng:" + i.name());
	}
}
