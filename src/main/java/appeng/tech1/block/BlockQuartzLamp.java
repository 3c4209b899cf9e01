/*
 * Keeps quartz glass behaviour, takes its own name, gives light level 15, the game's brightest,
 * and shows one lamp icon on every side.
 */
package appeng.tech1.block;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;

import net.minecraft.util.Icon;

// Quartz glass giving full light.
public class BlockQuartzLamp extends BlockQuartzGlass {

	public BlockQuartzLamp(AppEngMultiBlock mb) {
		super(mb);
		unlocalizedName = "QuartzLamp";
	}

	@Override
	public int getLightValue() {
		return 15;
	}

	@Override
	public Icon getBlockTextureFromSide(int side) {
		return AppEngTextureRegistry.Blocks.BlockQuartzLamp.get();
	}

}
