// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import com.google.common.base.Throwables;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

public class Loader
{
	private static final Set<String> loadedMods = new HashSet<String>();

	/**
	 * Only the ids given with --mods and the loaded mod's own id count here, unlike FML, which
	 * knows every mod it found.
	 */
	public static boolean isModLoaded(String modId)
	{
		return loadedMods.contains( modId );
	}

	/**
	 * FML has no such entry point: it finds the mods itself and instantiates each one, while here
	 * one mod class is named on the command line and run through its phases.
	 */
	public static void main(String[] args) throws Exception
	{
		String modClass = null;
		Side side = Side.SERVER;
		File configDir = new File( "config" );
		loadedMods.clear();

		for (int i = 0; i < args.length; i++)
		{
			if ( args[i].equals( "--client" ) )
				side = Side.CLIENT;
			else if ( args[i].equals( "--mods" ) )
				loadedMods.addAll( Arrays.asList( args[++i].split( "," ) ) );
			else if ( args[i].equals( "--config" ) )
				configDir = new File( args[++i] );
			else
				modClass = args[i];
		}

		if ( modClass == null )
			throw new IllegalArgumentException( "usage: Loader <modClass> [--client] [--mods id,id,...] [--config dir]" );

		FMLCommonHandler.instance().setSide( side );
		Class c = Class.forName( modClass );
		Mod info = (Mod) c.getAnnotation( Mod.class );
		loadedMods.add( info.modid() );
		FMLLog.info( "Loading %s %s on the %s side", info.name(), info.version(), side );

		Object mod = c.newInstance();

		// Client and server share this JVM, so both sides' packet handlers are always registered.
		NetworkMod net = (NetworkMod) c.getAnnotation( NetworkMod.class );
		if ( net != null )
		{
			registerChannels( net.serverPacketHandlerSpec(), Side.SERVER );
			registerChannels( net.clientPacketHandlerSpec(), Side.CLIENT );
		}

		callPhase( mod, Mod.PreInit.class, new FMLPreInitializationEvent( new File( configDir, info.modid() + ".cfg" ) ) );
		callPhase( mod, Mod.Init.class, new FMLInitializationEvent() );
		callPhase( mod, Mod.IMCCallback.class, new FMLInterModComms.IMCEvent( FMLInterModComms.takeMessages( info.modid() ) ) );
		callPhase( mod, Mod.PostInit.class, new FMLPostInitializationEvent() );
	}

	private static void registerChannels(NetworkMod.SidedPacketHandler spec, Side side) throws Exception
	{
		IPacketHandler handler = spec.packetHandler().newInstance();
		for (String channel : spec.channels())
			NetworkRegistry.instance().registerChannel( handler, channel, side );
	}

	private static void callPhase(Object mod, Class<? extends Annotation> phase, Object event) throws Exception
	{
		for (Method m : mod.getClass().getMethods())
		{
			if ( m.isAnnotationPresent( phase ) )
			{
				try
				{
					m.invoke( mod, event );
				}
				catch (InvocationTargetException e)
				{
					throw Throwables.propagate( e.getCause() );
				}
			}
		}
	}
}
