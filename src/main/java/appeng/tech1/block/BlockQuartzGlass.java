/*
 * Defines the quartz glass sub-block, a non-opaque block drawn by a custom renderer that joins
 * with neighbouring quartz glass or quartz lamp blocks. specialRenderer draws three inset slabs,
 * each spanning the full cell on one axis. It uses the shared imb.dontrender mask to hide faces
 * that press against flush neighbours. renderEdge then adds thin border strips along each edge
 * where neither adjoining neighbour is glass, and isFlush with isGlass decides which neighbours
 * count as joined.
 */
package appeng.tech1.block;

import appeng.common.AppEng;
import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.util.Platform;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class BlockQuartzGlass extends AppEngSubBlock {

	public BlockQuartzGlass(AppEngMultiBlock mb) {
		super(mb, true);
		unlocalizedName = "QuartzGlass";
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int blockid) {
		if (Platform.isClient())
			world.func_72845_h(x, y, z);
	}

	@Override
	public int getLightOpacity() {
		return 0;
	}

	@Override
	public Icon getBlockTextureFromSide(int side) {
		return AppEngTextureRegistry.Blocks.BlockQuartzGlass.get();
	}

	@Override
	public boolean hasSpecialRender() {
		return true;
	}

	boolean isFlush(IBlockAccess world, int x, int y, int z) {
		return isGlass(world, x, y, z);
	}

	/**
	 * A block counts as glass only if it has the multi-block's id field_71990_ca and the metadata
	 * of the quartz glass or quartz lamp sub-block, so lamps and glass join each other.
	 */
	boolean isGlass(IBlockAccess world, int x, int y, int z) {
		if (world.func_72798_a(x, y, z) == imb.field_71990_ca) {
			int meta = world.func_72805_g(x, y, z);
			return meta == AppEng.getInstance().blkQuartzGlass.metaData
					|| meta == AppEng.getInstance().blkQuartzLamp.metaData;
		}
		return false;
	}

	void renderEdge(IBlockAccess world, int x, int y, int z, RenderBlocks renderer, ForgeDirection side,
			ForgeDirection direction) {
		// An edge strip is drawn only when neither neighbour is flush, the one across side nor the
		// one across direction.
		if (!isFlush(world, x + side.offsetX, y + side.offsetY, z + side.offsetZ)
				&& !isFlush(world, x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ)) {
			// Each bound starts at the edge's position on that axis, 0.5 plus half the summed
			// offsets; for UP with WEST, x is 0, y is 1 and z is 0.5.
			float minX = 0.5f + (side.offsetX + direction.offsetX) / 2.0f;
			float minY = 0.5f + (side.offsetY + direction.offsetY) / 2.0f;
			float minZ = 0.5f + (side.offsetZ + direction.offsetZ) / 2.0f;
			float maxX = 0.5f + (side.offsetX + direction.offsetX) / 2.0f;
			float maxY = 0.5f + (side.offsetY + direction.offsetY) / 2.0f;
			float maxZ = 0.5f + (side.offsetZ + direction.offsetZ) / 2.0f;

			// An axis where both offsets are 0 runs along the edge, so the strip spans the whole
			// cell from 0 to 1 there.
			if (0 == side.offsetX && 0 == direction.offsetX) {
				minX = 0.0f;
				maxX = 1.0f;
			}

			if (0 == side.offsetY && 0 == direction.offsetY) {
				minY = 0.0f;
				maxY = 1.0f;
			}

			if (0 == side.offsetZ && 0 == direction.offsetZ) {
				minZ = 0.0f;
				maxZ = 1.0f;
			}

			// Bounds collapsed at 0 or 1 are widened inward by 0.05625 to give the strip
			// thickness, so UP with WEST ends as x 0 to 0.05625, y 0.94375 to 1, z 0 to 1.
			if (maxX <= 0.001f)
				maxX += 0.05625f;
			if (maxY <= 0.001f)
				maxY += 0.05625f;
			if (maxZ <= 0.001f)
				maxZ += 0.05625f;

			if (minX >= 0.999f)
				minX -= 0.05625f;
			if (minY >= 0.999f)
				minY -= 0.05625f;
			if (minZ >= 0.999f)
				minZ -= 0.05625f;

			renderer.func_83020_a(minX, minY, minZ, maxX, maxY, maxZ);
			// Only the face pointing toward side is drawn for the strip.
			switch (side) {
			case WEST:
				renderer.func_78573_e(imb, x, y, z, AppEngTextureRegistry.Blocks.BlockQuartzGlass.get());
				break;
			case EAST:
				renderer.func_78605_f(imb, x, y, z, AppEngTextureRegistry.Blocks.BlockQuartzGlass.get());
				break;
			case NORTH:
				renderer.func_78611_c(imb, x, y, z, AppEngTextureRegistry.Blocks.BlockQuartzGlass.get());
				break;
			case SOUTH:
				renderer.func_78622_d(imb, x, y, z, AppEngTextureRegistry.Blocks.BlockQuartzGlass.get());
				break;
			case DOWN:
				renderer.func_78613_a(imb, x, y, z, AppEngTextureRegistry.Blocks.BlockQuartzGlass.get());
				break;
			case UP:
				renderer.func_78617_b(imb, x, y, z, AppEngTextureRegistry.Blocks.BlockQuartzGlass.get());
				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean specialRenderer(IBlockAccess world, int x, int y, int z, RenderBlocks renderer) {
		AppEngMultiBlock multiBlock = imb;
		// The dontrender entries pair with neighbours in the order y-1, y+1, z-1, z+1, x-1, x+1.
		// Each slab hides the four faces off its long axis and hides its two end faces only where
		// that neighbour is flush.
		multiBlock.dontrender = new boolean[] { true, true, true, true, isFlush(world, x - 1, y, z),
				isFlush(world, x + 1, y, z) };
		// This slab spans x fully and is inset by 1/16 on y and z, and the next two do the same
		// for y and z. Together they cover the cell except a 1/16 notch along each edge, which
		// renderEdge may fill.
		renderer.func_83020_a(0.0, 1.0 / 16.0, 1.0 / 16.0, 1.0, 15.0 / 16.0, 15.0 / 16.0);
		// Only this first slab's return value is passed back as the result.
		boolean result = renderer.func_78570_q(multiBlock, x, y, z);

		multiBlock.dontrender = new boolean[] { isFlush(world, x, y - 1, z), isFlush(world, x, y + 1, z), true, true,
				true, true };
		renderer.func_83020_a(1.0 / 16.0, 0.0, 1.0 / 16.0, 15.0 / 16.0, 1.0, 15.0 / 16.0);
		renderer.func_78570_q(multiBlock, x, y, z);

		multiBlock.dontrender = new boolean[] { true, true, isFlush(world, x, y, z - 1), isFlush(world, x, y, z + 1),
				true, true };
		renderer.func_83020_a(1.0 / 16.0, 1.0 / 16.0, 0.0, 15.0 / 16.0, 15.0 / 16.0, 1.0);
		renderer.func_78570_q(multiBlock, x, y, z);

		// edges!
		renderEdge(world, x, y, z, renderer, ForgeDirection.UP, ForgeDirection.EAST);
		// Across the 24 calls each of the twelve edges is visited twice, once from each adjoining
		// face, so both outward faces of a strip get drawn.
		renderEdge(world, x, y, z, renderer, ForgeDirection.UP, ForgeDirection.WEST);
		renderEdge(world, x, y, z, renderer, ForgeDirection.UP, ForgeDirection.NORTH);
		renderEdge(world, x, y, z, renderer, ForgeDirection.UP, ForgeDirection.SOUTH);
		renderEdge(world, x, y, z, renderer, ForgeDirection.DOWN, ForgeDirection.EAST);
		renderEdge(world, x, y, z, renderer, ForgeDirection.DOWN, ForgeDirection.WEST);
		renderEdge(world, x, y, z, renderer, ForgeDirection.DOWN, ForgeDirection.NORTH);
		renderEdge(world, x, y, z, renderer, ForgeDirection.DOWN, ForgeDirection.SOUTH);
		renderEdge(world, x, y, z, renderer, ForgeDirection.EAST, ForgeDirection.UP);
		renderEdge(world, x, y, z, renderer, ForgeDirection.EAST, ForgeDirection.DOWN);
		renderEdge(world, x, y, z, renderer, ForgeDirection.EAST, ForgeDirection.NORTH);
		renderEdge(world, x, y, z, renderer, ForgeDirection.EAST, ForgeDirection.SOUTH);
		renderEdge(world, x, y, z, renderer, ForgeDirection.WEST, ForgeDirection.UP);
		renderEdge(world, x, y, z, renderer, ForgeDirection.WEST, ForgeDirection.DOWN);
		renderEdge(world, x, y, z, renderer, ForgeDirection.WEST, ForgeDirection.NORTH);
		renderEdge(world, x, y, z, renderer, ForgeDirection.WEST, ForgeDirection.SOUTH);
		renderEdge(world, x, y, z, renderer, ForgeDirection.NORTH, ForgeDirection.EAST);
		renderEdge(world, x, y, z, renderer, ForgeDirection.NORTH, ForgeDirection.WEST);
		renderEdge(world, x, y, z, renderer, ForgeDirection.NORTH, ForgeDirection.UP);
		renderEdge(world, x, y, z, renderer, ForgeDirection.NORTH, ForgeDirection.DOWN);
		renderEdge(world, x, y, z, renderer, ForgeDirection.SOUTH, ForgeDirection.EAST);
		renderEdge(world, x, y, z, renderer, ForgeDirection.SOUTH, ForgeDirection.WEST);
		renderEdge(world, x, y, z, renderer, ForgeDirection.SOUTH, ForgeDirection.UP);
		renderEdge(world, x, y, z, renderer, ForgeDirection.SOUTH, ForgeDirection.DOWN);

		// The mask is cleared so it does not stay on imb after this block is drawn.
		multiBlock.dontrender = null;
		return result;
	}

}
