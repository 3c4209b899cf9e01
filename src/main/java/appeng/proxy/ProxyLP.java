/*
 * Construction throws NoClassDefFoundError unless Logistics Pipes is loaded; the class adds
 * nothing else.
 */
package appeng.proxy;

import cpw.mods.fml.common.Loader;

public class ProxyLP implements IProxyLP
{

	public ProxyLP()
	{
		if ( !Loader.isModLoaded( "LogisticsPipes|Main" ) )
			throw new NoClassDefFoundError( "LogisticsPipes|Main" );
	}

}
