/*
 * Energy cell sub-block, always enabled. It shows the energy cell texture on every side and
 * creates a new TileEnergyCell for each placement.
 */
package appeng.me.block;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileEnergyCell;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockEnergyCell extends AppEngSubBlock
{

	public BlockEnergyCell(AppEngMultiBlock multiBlock) {
		super( multiBlock, true );
		unlocalizedName = "EnergyCell";
	}

	@Override
	public Icon getBlockTextureFromSide(int side)
	{
		return AppEngTextureRegistry.Blocks.BlockEnergyCell.get();
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileEnergyCell();
	}

}
