package appeng.me.block;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;

import net.minecraft.util.Icon;

// The colourless cable in its sheath; the same tile, so painting turns it into a coloured cable too.
public class BlockColorlessCableCovered extends BlockColorlessCable
{

	public BlockColorlessCableCovered(AppEngMultiBlock multiBlock) {
		super( multiBlock );
		unlocalizedName = "ColorlessCableCovered";
	}

	@Override
	public Icon getBlockTextureFromSide(int side)
	{
		// Only the icon changes; the tile comes from BlockColorlessCable.
		return AppEngTextureRegistry.Blocks.MECable.get();
	}

}
