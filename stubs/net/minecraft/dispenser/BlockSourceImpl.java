// Stand-in for the game: only what this mod calls.
package net.minecraft.dispenser;

import net.minecraft.world.World;

public class BlockSourceImpl implements IBlockSource
{
	private final World world;
	private final int x;
	private final int y;
	private final int z;

	public BlockSourceImpl(World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World func_82618_k()
	{
		return world;
	}

	public int func_82623_d()
	{
		return x;
	}

	public int func_82622_e()
	{
		return y;
	}

	public int func_82621_f()
	{
		return z;
	}

	public int func_82620_h()
	{
		return world.func_72805_g(x, y, z);
	}
}
