// Stand-in for the game: only what this mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity
{
	public int field_70516_a = 80;
	private EntityLiving placer;

	public EntityTNTPrimed(World world)
	{
		super(world);
		func_70105_a(0.98f, 0.98f);
		field_70129_M = field_70131_O / 2f;
	}

	public EntityTNTPrimed(World world, double x, double y, double z, EntityLiving placer)
	{
		this(world);
		func_70107_b(x, y, z);
		double angle = Math.random() * Math.PI * 2;
		field_70159_w = -Math.sin(angle) * 0.02;
		field_70181_x = 0.2;
		field_70179_y = -Math.cos(angle) * 0.02;
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		this.placer = placer;
	}

	public EntityLiving func_94083_c()
	{
		return placer;
	}

	// Vanilla TNT only burns down here; the game's blast is not needed.
	public void func_70071_h_()
	{
		if (field_70516_a-- <= 0)
			func_70106_y();
	}
}
