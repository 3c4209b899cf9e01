/*
 * Sub-block named "AssemblerFieldWall" that creates a TileAssemblerMB for each placement. The
 * crafting accelerator and heat vent extend it, reusing this tile under their own names.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileAssemblerMB;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockAssemblerFieldWall extends AppEngSubBlock
{

	public BlockAssemblerFieldWall(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "AssemblerFieldWall";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileAssemblerMB();
	}

}
