// Stand-in for the game: only what this mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends Entity
{
	public EntityLiving(World world)
	{
		super(world);
	}
}
