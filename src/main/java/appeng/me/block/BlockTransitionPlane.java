package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileTransitionPlane;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Transition plane sub-block named "TransitionPlane". Its enabled flag comes from the caller, and
 * it creates a new TileTransitionPlane for each placement.
 */
public class BlockTransitionPlane extends AppEngSubBlock
{

	public BlockTransitionPlane(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "TransitionPlane";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileTransitionPlane();
	}

}
