// Stand-in for IndustrialCraft 2: only what this mod calls.
package ic2.api.energy;

import ic2.api.Direction;
import ic2.api.energy.tile.IEnergySink;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class EnergyNet
{
	// Sends EU from the block at x, y, z to the sinks beside it, each up to its demand; returns what none took.
	public static int emitEnergyFrom(World w, int x, int y, int z, int amount)
	{
		TileEntity source = w.func_72796_p( x, y, z );
		for (Direction d : Direction.values())
		{
			TileEntity te = w.func_72796_p( x + d.dx, y + d.dy, z + d.dz );
			if ( te instanceof IEnergySink && ((IEnergySink) te).acceptsEnergyFrom( source, d.getInverse() ) )
			{
				int give = Math.min( amount, ((IEnergySink) te).demandsEnergy() );
				amount -= give - ((IEnergySink) te).injectEnergy( d.getInverse(), give );
			}
		}
		return amount;
	}
}
