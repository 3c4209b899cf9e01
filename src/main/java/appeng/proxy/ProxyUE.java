/*
 * Draws and releases electricity through Universal Electricity's network. Construction fails
 * unless BasicComponents is loaded.
 */
package appeng.proxy;

import cpw.mods.fml.common.Loader;

import net.minecraft.tileentity.TileEntity;

import universalelectricity.core.electricity.ElectricityNetwork;

public class ProxyUE implements IProxyUE
{

	public ProxyUE()
	{
		if ( !Loader.isModLoaded( "BasicComponents" ) )
			throw new NoClassDefFoundError( "BasicComponents" );
	}

	@Override
	public float aquireElectrcity(TileEntity te, float amount)
	{
		// Passes the request straight through; the amount received comes back from the network.
		return ElectricityNetwork.consume( te, amount );
	}

	@Override
	public void invalidate(TileEntity te)
	{
		ElectricityNetwork.invalidate( te );
	}

}
