/*
 * Pattern encoder sub-block named "PatternEncoder". Its enabled flag comes from the caller, and it
 * creates a new TilePatternEncoder for each placement.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TilePatternEncoder;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPatternEncoder extends AppEngSubBlock
{

	public BlockPatternEncoder(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "PatternEncoder";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TilePatternEncoder();
	}

}
