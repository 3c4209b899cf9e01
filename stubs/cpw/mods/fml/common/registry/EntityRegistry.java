// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;

public class EntityRegistry
{
	private static final EntityRegistry instance = new EntityRegistry();

	// Each entry: { entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates }.
	public final List<List<Object>> entities = new ArrayList<List<Object>>();

	public static EntityRegistry instance()
	{
		return instance;
	}

	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		instance.entities.add( Arrays.<Object> asList( entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates ) );
	}
}
