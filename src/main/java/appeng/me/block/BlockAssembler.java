/*
 * Assembler sub-block registered under the name "Assembler". It passes enabled to the base
 * sub-block and creates a new TileAssembler for each placement.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileAssembler;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockAssembler extends AppEngSubBlock
{

	public BlockAssembler(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "Assembler";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileAssembler();
	}

}
