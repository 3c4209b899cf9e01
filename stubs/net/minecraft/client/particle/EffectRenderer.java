// Stand-in for the game: only what this mod calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

// Keeps the particles it is given; they are not ticked or drawn.
public class EffectRenderer
{
	public final List<EntityFX> effects = new ArrayList<EntityFX>();

	public void func_78873_a(EntityFX fx)
	{
		effects.add(fx);
	}
}
