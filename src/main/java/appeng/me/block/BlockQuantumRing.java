/*
 * Sub-block named "QuantumRing" that creates a TileQuantumBridge for each placement. The link
 * chamber extends it, so both kinds of block carry the same tile type.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileQuantumBridge;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockQuantumRing extends AppEngSubBlock
{

	public BlockQuantumRing(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "QuantumRing";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileQuantumBridge();
	}

}
