/*
 * Defines the grind stone sub-block. It owns a TileGrinder tile entity and opens the grinder GUI
 * when activated. A held crank can be mounted on top: this places a phantom block above the
 * grinder that records the crank item.
 */
package appeng.tech1.block;

import appeng.api.Materials;
import appeng.common.AppEng;
import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.gui.AppEngGuiHandler;
import appeng.tech1.tile.TileGrinder;
import appeng.tech1.tile.TilePhantom;
import appeng.util.Platform;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class BlockGrinder extends AppEngSubBlock {

	public BlockGrinder(AppEngMultiBlock mb, boolean enableGrinder) {
		super(mb, enableGrinder);
		unlocalizedName = "GrindStone";
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side) {
		TileEntity tileEntity = world.func_72796_p(x, y, z);
		if (player.func_71045_bC() != null) {
			ItemStack crank = player.func_71045_bC();
			// A held crank always consumes the click and returns true, even when the space above
			// is occupied, so it never falls through to the GUI branch.
			if (Platform.isSameItemType(crank, Materials.matCrank)) {
				if (Platform.isBlockAir(world, x, y + 1, z)) {
					// One crank is taken from the slot indexed by field_70461_c before the phantom
					// block is placed at y + 1 with flag 3.
					player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
					world.func_72832_d(x, y + 1, z, AppEng.getInstance().blkPhantom.getBlockID(),
							AppEng.getInstance().blkPhantom.getMetaData(), 3);
					TileEntity te = world.func_72796_p(x, y + 1, z);
					// The tile above is checked by type before the crank is stored, so a missing
					// or different tile is left untouched.
					if (te instanceof TilePhantom)
						((TilePhantom) te).item = Materials.matCrank;
				}
				return true;
			}
		}
		// Reached only when no crank is held; the GUI opens only if a tile entity exists here and
		// func_70093_af is false.
		if (tileEntity != null && !player.func_70093_af()) {
			Platform.openGui(player, AppEngGuiHandler.GUI_GRINDER, world, x, y, z);
			return true;
		}
		return false;
	}

	@Override
	public TileEntity createNewTileEntity(World world) {
		return new TileGrinder();
	}

	@Override
	public boolean hasTileEntity() {
		return true;
	}

	@Override
	public Icon getBlockTextureFromSide(int side) {
		// Sides 2 to 5 map through (side - 2) % 4, and only side 3 gives 1 and gets the face
		// texture; side 5, for example, gives 3 and uses the plain side texture.
		if (side == ForgeDirection.DOWN.ordinal())
			return AppEngTextureRegistry.Blocks.BlockGrinderBottom.get();
		else if (side == ForgeDirection.UP.ordinal())
			return AppEngTextureRegistry.Blocks.BlockGrinderTop.get();
		else
			return (side - 2) % 4 == 1 ? AppEngTextureRegistry.Blocks.BlockGrinderFace.get() : AppEngTextureRegistry.Blocks.BlockGrinderSide.get();
	}

	@Override
	public boolean isOpaqueCube() {
		return true;
	}

}
