// Stand-in for the game: only what this mod calls.
package net.minecraft.util;

import net.minecraft.world.Explosion;

public class DamageSource
{
	public final String field_76373_n;

	protected DamageSource(String type)
	{
		field_76373_n = type;
	}

	public static DamageSource func_94539_a(Explosion explosion)
	{
		return new DamageSource("explosion");
	}
}
