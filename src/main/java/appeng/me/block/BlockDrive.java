/*
 * Drive sub-block, always enabled and named "Drive", that creates a new TileDrive for each
 * placement.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileDrive;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockDrive extends AppEngSubBlock
{

	public BlockDrive(AppEngMultiBlock multiBlock) {
		super( multiBlock, true );
		unlocalizedName = "Drive";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileDrive();
	}

}
