// Stand-in for BuildCraft: only what this mod calls.
package buildcraft.api.power;

import net.minecraft.nbt.NBTTagCompound;

public class PowerProvider implements IPowerProvider
{
	public int maxEnergyStored;
	// Filled by engines.
	public float energyStored;

	/**
	 * Keeps only maxStoredEnergy; BuildCraft's PowerProvider also stores latency, receive limits
	 * and activation energy.
	 */
	public void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxStoredEnergy)
	{
		this.maxEnergyStored = maxStoredEnergy;
	}

	public int getMaxEnergyStored()
	{
		return maxEnergyStored;
	}

	public float useEnergy(float min, float max, boolean doUse)
	{
		if ( energyStored < min )
			return 0;
		float used = Math.min( max, energyStored );
		if ( doUse )
			energyStored -= used;
		return used;
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		energyStored = tag.func_74760_g( "storedEnergy" );
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		tag.func_74776_a( "storedEnergy", energyStored );
	}
}
