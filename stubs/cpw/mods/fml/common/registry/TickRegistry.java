// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

public class TickRegistry
{
	private static final List<ITickHandler> serverHandlers = new ArrayList<ITickHandler>();
	private static final List<ITickHandler> clientHandlers = new ArrayList<ITickHandler>();

	private static List<ITickHandler> handlers(Side side)
	{
		return side == Side.CLIENT ? clientHandlers : serverHandlers;
	}

	public static void registerTickHandler(ITickHandler handler, Side side)
	{
		handlers( side ).add( handler );
	}

	// World.func_72939_s calls this before (start) and after its tile and entity ticks.
	public static void runTicks(World world, boolean start)
	{
		for (ITickHandler h : new ArrayList<ITickHandler>( handlers( FMLCommonHandler.instance().getEffectiveSide() ) ))
		{
			if ( start )
				h.tickStart( h.ticks(), world );
			else
				h.tickEnd( h.ticks(), world );
		}
	}
}
