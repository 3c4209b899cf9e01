/*
 * Uncoloured cable sub-block. It shows the clear cable texture on every side and creates a
 * TileColorlessCable for each placement, while shape and hit box come from BlockCableBase.
 */
package appeng.me.block;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.me.tile.TileColorlessCable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockColorlessCable extends BlockCableBase
{

	public BlockColorlessCable(AppEngMultiBlock multiBlock) {
		super( multiBlock, true );
		unlocalizedName = "ColorlessCable";
	}

	@Override
	public Icon getBlockTextureFromSide(int side)
	{
		return AppEngTextureRegistry.Blocks.MECableClear.get();
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileColorlessCable();
	}

}
