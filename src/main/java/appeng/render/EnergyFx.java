package appeng.render;

import net.minecraft.client.particle.EntityBreakingFX;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * The quantum bridge's singularity particle: it floats on the motion it is given, without gravity.
 */
public class EnergyFx extends EntityBreakingFX
{

	public EnergyFx(World w, double x, double y, double z, Item item, RenderEngine engine) {
		super( w, x, y, z, item, engine );
		// Zero particle gravity, so it drifts only on its starting motion.
		field_70545_g = 0.0f;
	}

}
