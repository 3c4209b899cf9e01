// Stand-in for Universal Electricity: only what this mod calls.
package universalelectricity.core.electricity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;
import universalelectricity.core.block.IConnector;

public class ElectricityNetwork
{
	public static final List<ElectricityNetwork> networks = new ArrayList<ElectricityNetwork>();

	public final Set<TileEntity> consumers = new HashSet<TileEntity>();
	// Electricity the network's producers offer, in joules.
	public float joules;

	public ElectricityNetwork()
	{
		networks.add( this );
	}

	// A conductor on the tile's given side joins it to this network, if the tile connects there.
	public void connect(TileEntity te, ForgeDirection side)
	{
		if ( te instanceof IConnector && ((IConnector) te).canConnect( side ) )
			consumers.add( te );
	}

	public static float consume(TileEntity te, float wanted)
	{
		float got = 0;
		for (ElectricityNetwork n : networks)
			if ( n.consumers.contains( te ) )
			{
				float d = Math.min( n.joules, wanted - got );
				n.joules -= d;
				got += d;
			}
		return got;
	}

	public static void invalidate(TileEntity te)
	{
		for (ElectricityNetwork n : networks)
			n.consumers.remove( te );
	}
}
