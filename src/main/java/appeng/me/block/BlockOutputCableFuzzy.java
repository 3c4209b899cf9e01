package appeng.me.block;

import appeng.api.me.tiles.ITileIOCable;
import appeng.common.base.AppEngMultiBlock;
import appeng.me.tile.TileOutputCable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockOutputCableFuzzy extends BlockOutputCableBasic
{

	public BlockOutputCableFuzzy(AppEngMultiBlock multiBlock, boolean did) {
		super( multiBlock, did );
		unlocalizedName = "ExportBusFuzzy";
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		TileOutputCable t = new TileOutputCable();
		t.ver = ITileIOCable.Version.Fuzzy;
		return t;
	}

}
