package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileAssemblerMB;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockCraftingAccelerator extends AppEngSubBlock
{

	public BlockCraftingAccelerator(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "CraftingAccelerator";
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
