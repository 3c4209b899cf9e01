/*
 * Export bus variant that returns a new TileOutputCable without changing its version field.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.me.tile.TileOutputCable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockOutputCablePrecision extends BlockOutputCableBasic
{

	public BlockOutputCablePrecision(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "ExportBusPrecision";
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileOutputCable();
	}

}
