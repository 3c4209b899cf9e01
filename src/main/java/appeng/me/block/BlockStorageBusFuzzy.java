package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.me.tile.TileStorageBus;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Storage bus variant whose new TileStorageBus has its version set to Fuzzy. Clicks, wrench
 * rotation and shape are inherited from BlockStorageBus.
 */
public class BlockStorageBusFuzzy extends BlockStorageBus
{

	public BlockStorageBusFuzzy(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "StorageBusFuzzy";
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		TileStorageBus t = new TileStorageBus();
		t.ver = TileStorageBus.Version.Fuzzy;
		return t;
	}

}
