/*
 * Sub-block named "Preformatter", always enabled, whose placements each get a new TilePartitioner
 * tile.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TilePartitioner;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPreformatter extends AppEngSubBlock
{

	public BlockPreformatter(AppEngMultiBlock multiBlock) {
		super( multiBlock, true );
		unlocalizedName = "Preformatter";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TilePartitioner();
	}

}
