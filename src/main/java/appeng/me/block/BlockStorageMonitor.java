/*
 * Storage monitor sub-block named "StorageMonitor". Its enabled flag comes from the caller, and it
 * creates a new TileStorageMonitor for each placement.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileStorageMonitor;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockStorageMonitor extends AppEngSubBlock
{

	public BlockStorageMonitor(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "StorageMonitor";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileStorageMonitor();
	}

}
