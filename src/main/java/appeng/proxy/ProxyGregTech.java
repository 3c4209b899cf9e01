/*
 * Construction throws NoClassDefFoundError unless the GregTech addon is loaded; the class adds
 * nothing else.
 */
package appeng.proxy;

import cpw.mods.fml.common.Loader;

public class ProxyGregTech implements IProxyGregTech
{

	public ProxyGregTech()
	{
		if ( !Loader.isModLoaded( "GregTech_Addon" ) )
			throw new NoClassDefFoundError( "GregTech_Addon" );
	}

}
