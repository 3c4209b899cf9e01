// Stand-in for Universal Electricity: only what this mod calls.
package universalelectricity.core.electricity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tileentity.TileEntity;

// One network: the tiles its conductors reach share the joules its producers offer.
public class ElectricityNetwork
{
	public static final Set<TileEntity> consumers = new HashSet<TileEntity>();
	public static float joules;

	public static float consume(TileEntity te, float wanted)
	{
		float got = consumers.contains( te ) ? Math.min( joules, wanted ) : 0;
		joules -= got;
		return got;
	}

	public static void invalidate(TileEntity te)
	{
		consumers.remove( te );
	}
}
