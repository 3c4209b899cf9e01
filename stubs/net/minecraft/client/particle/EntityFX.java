// Stand-in for the game: only what this mod calls.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity
{
	protected float field_70545_g;

	public EntityFX(World world, double x, double y, double z)
	{
		super(world);
		func_70107_b(x, y, z);
	}
}
