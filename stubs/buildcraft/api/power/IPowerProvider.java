// Stand-in for BuildCraft: only what this mod calls.
package buildcraft.api.power;

import net.minecraft.nbt.NBTTagCompound;

public interface IPowerProvider
{
	void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxStoredEnergy);

	int getMaxEnergyStored();

	float useEnergy(float min, float max, boolean doUse);

	void readFromNBT(NBTTagCompound tag);

	void writeToNBT(NBTTagCompound tag);
}
