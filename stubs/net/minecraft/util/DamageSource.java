// Stand-in for the game: only what this mod calls.
package net.minecraft.util;

import net.minecraft.world.Explosion;

public class DamageSource
{
	/**
	 * The explosion is ignored, unlike the game.
	 */
	public static DamageSource func_94539_a(Explosion explosion)
	{
		return new DamageSource();
	}
}
