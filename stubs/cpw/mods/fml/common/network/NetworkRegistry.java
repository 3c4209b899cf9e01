// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.packet.Packet250CustomPayload;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public class NetworkRegistry
{
	private static final NetworkRegistry instance = new NetworkRegistry();

	private final Map<String, IPacketHandler> serverHandlers = new HashMap<String, IPacketHandler>();
	private final Map<String, IPacketHandler> clientHandlers = new HashMap<String, IPacketHandler>();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
	public final List<IConnectionHandler> connectionHandlers = new ArrayList<IConnectionHandler>();

	public static NetworkRegistry instance()
	{
		return instance;
	}

	public void registerChannel(IPacketHandler handler, String channel, Side side)
	{
		(side == Side.CLIENT ? clientHandlers : serverHandlers).put( channel, handler );
	}

	// Runs the handler of that side for the packet's channel (none: the packet is dropped). The
	// effective side is that side while the handler runs, so the mod's side checks hold.
	public void handlePacket(Packet250CustomPayload packet, Player player, Side side)
	{
		IPacketHandler h = (side == Side.CLIENT ? clientHandlers : serverHandlers).get( packet.field_73630_a );
		if ( h == null )
			return;

		FMLCommonHandler fml = FMLCommonHandler.instance();
		Side old = fml.getEffectiveSide();
		fml.setSide( side );
		try
		{
			h.onPacketData( packet, player );
		}
		finally
		{
			fml.setSide( old );
		}
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		guiHandlers.put( mod, handler );
	}

	public IGuiHandler getGuiHandler(Object mod)
	{
		return guiHandlers.get( mod );
	}

	public void registerConnectionHandler(IConnectionHandler handler)
	{
		connectionHandlers.add( handler );
	}
}
