// Stand-in for the game: only what this mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator
{
	private final int blockId;
	private final int meta;
	private final int count;
	private final int target;

	public WorldGenMinable(int blockId, int meta, int count, int target)
	{
		this.blockId = blockId;
		this.meta = meta;
		this.count = count;
		this.target = target;
	}

	// A random walk of count steps from x,y,z; each visited target block becomes the ore.
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		// The game fills blobs along a line instead of walking randomly.
		for (int i = 0; i < count; i++)
		{
			if (world.func_72798_a(x, y, z) == target)
				world.func_72832_d(x, y, z, blockId, meta, 2);
			int d = random.nextInt(3);
			int step = random.nextBoolean() ? 1 : -1;
			x += d == 0 ? step : 0;
			y += d == 1 ? step : 0;
			z += d == 2 ? step : 0;
		}
		return true;
	}
}
