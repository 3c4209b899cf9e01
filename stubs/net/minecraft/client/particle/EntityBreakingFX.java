// Stand-in for the game: only what this mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityBreakingFX extends EntityFX
{
	public EntityBreakingFX(World world, double x, double y, double z, Item item, RenderEngine engine)
	{
		super(world, x, y, z);
		field_70545_g = 1f;
	}
}
