/*
 * Import bus variant whose new TileInputCable has its version set to Fuzzy right after creation.
 * Everything else comes from the basic import bus block.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.me.tile.TileInputCable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockInputCableFuzzy extends BlockInputCableBasic
{

	public BlockInputCableFuzzy(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "ImportBusFuzzy";
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		TileInputCable t = new TileInputCable();
		t.ver = TileInputCable.Version.Fuzzy;
		return t;
	}

}
