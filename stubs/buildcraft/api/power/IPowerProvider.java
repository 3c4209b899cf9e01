// Stand-in for BuildCraft: only what this mod calls.
package buildcraft.api.power;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.ForgeDirection;

public interface IPowerProvider
{
	void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxStoredEnergy);

	int getMaxEnergyStored();

	float useEnergy(float min, float max, boolean doUse);

	void receiveEnergy(float quantity, ForgeDirection from);

	void readFromNBT(NBTTagCompound tag);

	void writeToNBT(NBTTagCompound tag);
}
