package appeng.common.network.packets;

import java.io.IOException;

// An action on the tile of the player's open container; the tile's actionHandler reads the value.
public class PacketTileAction extends AppEngPacket
{
	public PacketTileAction(int action, int value) throws IOException
	{
		super( TILE_ACTION );
		// The server reads the action. The tile's actionHandler reads value.
		data.writeInt( action );
		data.writeInt( value );
	}
}
