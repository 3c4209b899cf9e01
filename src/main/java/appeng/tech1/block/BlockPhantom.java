/*
 * Stands on a grinder block one below. A click turns that grinder on the server. A neighbour
 * change removes the block once the grinder is gone. Breaking it spills a copy of the tile's item,
 * while getBlockDropped stays empty.
 */
package appeng.tech1.block;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.tech1.tile.TileGrinder;
import appeng.tech1.tile.TilePhantom;
import appeng.util.Platform;

import java.util.ArrayList;
import java.util.Collections;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

// The crank on a grinder; its tile keeps the item it stands for, which is all it drops.
public class BlockPhantom extends AppEngSubBlock {

	public BlockPhantom(AppEngMultiBlock mb) {
		super(mb, true);
		unlocalizedName = "Phantom";
	}

	// Each click turns the grinder below one step.
	@Override
	public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer p, int side) {
		// Only the tile directly below counts; any other tile there, or none, leaves the click
		// unhandled.
		TileEntity te = w.func_72796_p(x, y - 1, z);
		if (!(te instanceof TileGrinder))
			return false;
		// Only the server turns the grinder; the client still returns true, so the click counts as
		// handled on both sides.
		if (!w.field_72995_K)
			((TileGrinder) te).turn();
		return true;
	}

	// Without the grinder below, the crank falls off.
	@Override
	public void onNeighborBlockChange(World w, int x, int y, int z, int blockId) {
		// Only the server checks; the block goes as soon as the tile below is not a grinder.
		if (!w.field_72995_K && !(w.func_72796_p(x, y - 1, z) instanceof TileGrinder))
			w.func_94578_a(x, y, z, true);
	}

	@Override
	public void breakBlock(World w, int x, int y, int z) {
		TileEntity te = w.func_72796_p(x, y, z);
		// A copy is spawned so the tile's own stack is not the one put into the world.
		if (!w.field_72995_K && te instanceof TilePhantom && ((TilePhantom) te).item != null)
			Platform.spawnDrops(w, x, y, z, Collections.singletonList(((TilePhantom) te).item.func_77946_l()));
	}

	@Override
	public ArrayList<ItemStack> getBlockDropped(World w, int x, int y, int z) {
		// Kept empty, so the item spawned in breakBlock is the block's only drop.
		return new ArrayList<ItemStack>();
	}

	@Override
	public TileEntity createNewTileEntity(World w) {
		return new TilePhantom();
	}

	@Override
	public boolean hasTileEntity() {
		return true;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public Icon getBlockTextureFromSide(int side) {
		return AppEngTextureRegistry.Blocks.BlockPhantom.get();
	}

}
