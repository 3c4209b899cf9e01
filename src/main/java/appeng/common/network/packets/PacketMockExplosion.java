package appeng.common.network.packets;

import java.io.IOException;

// Shows an explosion on the client; the server has already done the damage.
public class PacketMockExplosion extends AppEngPacket
{
	public PacketMockExplosion(double x, double y, double z) throws IOException
	{
		super( MOCK_EXPLOSION );
		// x, y, z in the order the client reads them.
		data.writeDouble( x );
		data.writeDouble( y );
		data.writeDouble( z );
	}
}
