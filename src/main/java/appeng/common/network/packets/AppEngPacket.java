package appeng.common.network.packets;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

// A packet on channel "AE": a type byte the handlers dispatch on, then what the subclass writes.
public abstract class AppEngPacket
{
	/**
	 * Both handlers switch on these values, so a renumbered or new type needs a matching case on
	 * the receiving side.
	 */
	public static final int OPEN_GUI = 0, INV_COMMAND = 1, GUI_BUTTON = 2, TILE_ACTION = 3, MOCK_EXPLOSION = 4, ME_UPDATE = 5, CONFIG_UPDATE = 6, NEI_RECIPE = 7;

	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	protected final DataOutputStream data = new DataOutputStream( bytes );

	protected AppEngPacket(int type) throws IOException
	{
		// Written first, so the type byte is always the first thing a handler reads.
		data.writeByte( type );
	}

	public Packet getPacket()
	{
		// toByteArray copies, so later writes do not change a packet already made.
		return new Packet250CustomPayload( "AE", bytes.toByteArray() );
	}
}
