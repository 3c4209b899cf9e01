/*
 * Cable block variant that creates a TileDarkCable, uses one texture on all sides, and after the
 * base neighbour handling calls func_72845_h on its own position for each neighbour change.
 */
package appeng.me.block;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.me.tile.TileDarkCable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockDarkCable extends BlockCableBase {

	public BlockDarkCable(AppEngMultiBlock multiBlock)
	{
		super(multiBlock, true);
		unlocalizedName = "DarkCable";
	}

	@Override
    public void onNeighborBlockChange(World world, int x, int y, int z, int blockId)
    {
		super.onNeighborBlockChange(world, x, y, z, blockId);
		world.func_72845_h(x, y, z);
	}

	public TileEntity createNewTileEntity(World w)
	{
		return new TileDarkCable();
	}
	
	@Override
	public boolean hasTileEntity() {
		return true;
	}
	
	
	@Override
	public Icon getBlockTextureFromSide(int side)
	{
		// Every side uses the first entry of the dark cable color array, whatever side is asked
		// for.
		return AppEngTextureRegistry.Blocks.MEDarkCableColors[0].get();
	}
	
}
