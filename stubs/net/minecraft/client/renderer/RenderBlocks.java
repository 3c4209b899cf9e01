// Stand-in for the game: only what this mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;

// Draws nothing; records each face as "<side> x y z <icon name>".
public class RenderBlocks
{
	private static final String[] SIDES = { "down", "up", "north", "south", "west", "east" };
	private static final int[][] OFFSETS = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
	public IBlockAccess field_78669_a;
	public boolean field_78661_f;
	public final List<String> drawn = new ArrayList<String>();

	public RenderBlocks(IBlockAccess world)
	{
		field_78669_a = world;
	}

	public void func_83020_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
	}

	// Every face the block lets show toward its neighbour (or all, with field_78661_f).
	public boolean func_78570_q(Block block, int x, int y, int z)
	{
		for (int side = 0; side < 6; side++)
		{
			int[] o = OFFSETS[side];
			if (field_78661_f || block.func_71877_c(field_78669_a, x + o[0], y + o[1], z + o[2], side))
				face(side, x, y, z, block.func_71895_b(field_78669_a, x, y, z, side));
		}
		return true;
	}

	private void face(int side, double x, double y, double z, Icon icon)
	{
		drawn.add(SIDES[side] + " " + (int) x + " " + (int) y + " " + (int) z + " " + (icon == null ? null : icon.func_94215_i()));
	}

	public void func_78613_a(Block block, double x, double y, double z, Icon icon)
	{
		face(0, x, y, z, icon);
	}

	public void func_78617_b(Block block, double x, double y, double z, Icon icon)
	{
		face(1, x, y, z, icon);
	}

	public void func_78611_c(Block block, double x, double y, double z, Icon icon)
	{
		face(2, x, y, z, icon);
	}

	public void func_78622_d(Block block, double x, double y, double z, Icon icon)
	{
		face(3, x, y, z, icon);
	}

	public void func_78573_e(Block block, double x, double y, double z, Icon icon)
	{
		face(4, x, y, z, icon);
	}

	public void func_78605_f(Block block, double x, double y, double z, Icon icon)
	{
		face(5, x, y, z, icon);
	}
}
