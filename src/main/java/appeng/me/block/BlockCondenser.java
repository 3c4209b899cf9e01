/*
 * Condenser sub-block, always enabled and named "Condenser", that creates a new TileCondenser for
 * each placement.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileCondenser;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockCondenser extends AppEngSubBlock
{

	public BlockCondenser(AppEngMultiBlock multiBlock) {
		super( multiBlock, true );
		unlocalizedName = "Condenser";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileCondenser();
	}

}
