// Stand-in for the game: only what this mod calls.
package net.minecraft.entity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public float field_70129_M;
	public float field_70130_N = 0.6f;
	public float field_70131_O = 1.8f;
	public final AxisAlignedBB field_70121_D = new AxisAlignedBB();
	// Lowered by every func_70097_a.
	public int health = 20;
	private boolean sneaking;

	public Entity(World world)
	{
		field_70170_p = world;
		func_70107_b(0, 0, 0);
	}

	protected void func_70105_a(float width, float height)
	{
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	// posY minus yOffset is the bottom of the box.
	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double b = y - field_70129_M;
		field_70121_D.func_72324_b(x - field_70130_N / 2, b, z - field_70130_N / 2, x + field_70130_N / 2, b + field_70131_O, z + field_70130_N / 2);
	}

	// Falling stops on the top of the first solid (non-air, non-water) block passed, which sets onGround.
	public void func_70091_d(double dx, double dy, double dz)
	{
		double bottom = field_70163_u - field_70129_M;
		field_70122_E = false;
		// Only downward movement is checked, in one column of blocks; sideways and upward motion
		// pass through anything, unlike the game.
		for (int by = (int) Math.ceil(bottom) - 1; dy < 0 && by >= Math.floor(bottom + dy); by--)
		{
			Block b = Block.field_71973_m[field_70170_p.func_72798_a((int) Math.floor(field_70165_t + dx), by, (int) Math.floor(field_70161_v + dz))];
			if (b != null && b.field_72018_cp != Material.field_76244_g)
			{
				dy = by + 1 - bottom;
				field_70122_E = true;
			}
		}
		func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
	}

	public boolean func_70090_H()
	{
		int id = field_70170_p.func_72798_a((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v));
		return id == Block.field_71942_A.field_71990_ca || id == Block.field_71943_B.field_71990_ca;
	}

	public boolean func_70072_I()
	{
		return func_70090_H();
	}

	public void func_70071_h_()
	{
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}

	public boolean func_70097_a(DamageSource source, int amount)
	{
		// Always takes the damage and gives true; the game's base entity takes none and gives
		// false.
		health -= amount;
		return true;
	}

	public boolean func_70093_af()
	{
		return sneaking;
	}

	public void func_70095_a(boolean sneak)
	{
		sneaking = sneak;
	}
}
