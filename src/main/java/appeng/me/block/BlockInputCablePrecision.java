/*
 * Import bus variant that returns a new TileInputCable without changing its version field.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.me.tile.TileInputCable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockInputCablePrecision extends BlockInputCableBasic
{

	public BlockInputCablePrecision(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "ImportBusPrecision";
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileInputCable();
	}

}
