// Stand-in for IndustrialCraft 2: only what this mod calls.
package ic2.api.energy.tile;

import ic2.api.Direction;
import net.minecraft.tileentity.TileEntity;

public interface IEnergySink
{
	boolean acceptsEnergyFrom(TileEntity emitter, Direction direction);

	int demandsEnergy();

	int injectEnergy(Direction directionFrom, int amount);

	int getMaxSafeInput();
}
