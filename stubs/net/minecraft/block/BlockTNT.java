// Stand-in for the game: only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class BlockTNT extends Block
{
	public BlockTNT(int id)
	{
		super(id, Material.field_76246_e);
	}

	// Redstone power primes the charge and removes the block.
	public void func_71863_a(World world, int x, int y, int z, int neighborBlockId)
	{
		if (world.func_72864_z(x, y, z))
		{
			func_94391_a(world, x, y, z, 1, null);
			world.func_94575_c(x, y, z, 0);
		}
	}

	public void func_71898_d(World world, int x, int y, int z, int meta)
	{
		func_94391_a(world, x, y, z, meta, null);
	}

	/**
	 * Empty here, unlike the game, which spawns primed TNT.
	 */
	public void func_94391_a(World world, int x, int y, int z, int meta, EntityLiving igniter)
	{
	}
}
