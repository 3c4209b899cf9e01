package appeng.common.network.packets;

import java.io.IOException;

// The new value of a tile setting, sent back to the screen that stepped it.
public class PacketConfigUpdate extends AppEngPacket
{
	public PacketConfigUpdate(String name, String value) throws IOException
	{
		super( CONFIG_UPDATE );
		// Name then value, the order the client reads them.
		data.writeUTF( name );
		data.writeUTF( value );
	}
}
