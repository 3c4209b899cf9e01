/*
 * A plain sub-block named QuartzOre that shows the quartz ore icon on every side.
 */
package appeng.tech1.block;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;

import net.minecraft.util.Icon;

public class OreQuartz extends AppEngSubBlock {

	public OreQuartz(AppEngMultiBlock mb) {
		super(mb, true);
		unlocalizedName = "QuartzOre";
	}

	@Override
	public Icon getBlockTextureFromSide(int side) {
		return AppEngTextureRegistry.Blocks.BlockQuartzOre.get();
	}

}
