// Stand-in for the game: only what this mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.ForgeDirection;

// Draws nothing; records each face as "<side> x y z <icon name>".
public class RenderBlocks
{
	public IBlockAccess field_78669_a;
	public boolean field_78661_f;
	public final List<String> drawn = new ArrayList<String>();

	public RenderBlocks(IBlockAccess world)
	{
		field_78669_a = world;
	}

	/**
	 * Ignored here; the game keeps these bounds for the face calls that follow.
	 */
	public void func_83020_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
	}

	// Every face the block lets show toward its neighbour (or all, with field_78661_f).
	public boolean func_78570_q(Block block, int x, int y, int z)
	{
		for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
			if (field_78661_f || block.func_71877_c(field_78669_a, x + d.offsetX, y + d.offsetY, z + d.offsetZ, d.ordinal()))
				face(d.ordinal(), x, y, z, block.func_71895_b(field_78669_a, x, y, z, d.ordinal()));
		// Always true here, even when no face was drawn; the game answers whether any face was.
		return true;
	}

	private void face(int side, double x, double y, double z, Icon icon)
	{
		drawn.add(ForgeDirection.getOrientation(side).name().toLowerCase() + " " + (int) x + " " + (int) y + " " + (int) z + " " + (icon == null ? null : icon.func_94215_i()));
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
