/*
 * IO port sub-block, always enabled and named "IOPort", that creates a new TileIOPort for each
 * placement.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileIOPort;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockIOPort extends AppEngSubBlock
{

	public BlockIOPort(AppEngMultiBlock multiBlock) {
		super( multiBlock, true );
		unlocalizedName = "IOPort";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileIOPort();
	}

}
