/*
 * Creates BuildCraft power providers and moves a receptor's provider state to and from an NBT tag.
 */
package appeng.proxy;

import buildcraft.api.power.IPowerProvider;
import buildcraft.api.power.IPowerReceptor;

import net.minecraft.nbt.NBTTagCompound;

public interface IProxyPowerMJ
{

	public IPowerProvider createPowerProvider();

	public void loadPowerProvider(IPowerReceptor receptor, NBTTagCompound tag);

	public void savePowerProvider(IPowerReceptor receptor, NBTTagCompound tag);

}
