/*
 * Export bus variant whose new TileOutputCable has its version set to Fuzzy right after creation.
 * Everything else comes from the basic export bus block.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.me.tile.TileOutputCable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockOutputCableFuzzy extends BlockOutputCableBasic
{

	public BlockOutputCableFuzzy(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "ExportBusFuzzy";
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		TileOutputCable t = new TileOutputCable();
		t.ver = TileOutputCable.Version.Fuzzy;
		return t;
	}

}
