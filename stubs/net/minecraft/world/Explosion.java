// Stand-in for the game: only what this mod calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityTNTPrimed;

public class Explosion
{
	private final Entity exploder;

	/**
	 * Only the exploder is kept; the game keeps every argument.
	 */
	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		this.exploder = exploder;
	}

	public EntityLiving func_94613_c()
	{
		if (exploder instanceof EntityTNTPrimed)
			return ((EntityTNTPrimed) exploder).func_94083_c();
		return exploder instanceof EntityLiving ? (EntityLiving) exploder : null;
	}
}
