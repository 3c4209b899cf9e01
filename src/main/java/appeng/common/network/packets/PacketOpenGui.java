package appeng.common.network.packets;

import java.io.IOException;

// A client asks the server to open a screen (Platform.openGui on the client).
public class PacketOpenGui extends AppEngPacket
{
	public PacketOpenGui(int x, int y, int z, int guiId) throws IOException
	{
		super( OPEN_GUI );
		// The coordinates, then the screen id, the order the server reads.
		data.writeInt( x );
		data.writeInt( y );
		data.writeInt( z );
		data.writeInt( guiId );
	}
}
