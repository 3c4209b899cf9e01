/*
 * Creates plain BuildCraft power providers and saves or loads them through a receptor.
 * Construction fails unless BuildCraft core is loaded.
 */
package appeng.proxy;

import buildcraft.api.power.IPowerProvider;
import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerProvider;

import cpw.mods.fml.common.Loader;

import net.minecraft.nbt.NBTTagCompound;

public class ProxyPowerMJ implements IProxyPowerMJ
{

	public ProxyPowerMJ()
	{
		if ( !Loader.isModLoaded( "BuildCraft|Core" ) )
			throw new NoClassDefFoundError( "BuildCraft|Core" );
	}

	@Override
	public IPowerProvider createPowerProvider()
	{
		return new PowerProvider();
	}

	// A tile is read before it is initialised, so its provider may not exist yet.
	@Override
	public void loadPowerProvider(IPowerReceptor receptor, NBTTagCompound tag)
	{
		if ( receptor.getPowerProvider() == null )
			receptor.setPowerProvider( createPowerProvider() );
		// Reading always goes into the receptor's current provider, which the line above has just
		// made sure exists.
		receptor.getPowerProvider().readFromNBT( tag );
	}

	@Override
	public void savePowerProvider(IPowerReceptor receptor, NBTTagCompound tag)
	{
		// Nothing is written when the receptor has no provider.
		if ( receptor.getPowerProvider() != null )
			receptor.getPowerProvider().writeToNBT( tag );
	}

}
