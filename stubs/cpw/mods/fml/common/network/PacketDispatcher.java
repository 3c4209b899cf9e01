// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;
import cpw.mods.fml.relauncher.Side;

public class PacketDispatcher
{
	// Delivered at once to the server handler of the packet's channel, from the client's player.
	public static void sendPacketToServer(Packet packet)
	{
		NetworkRegistry.instance().handlePacket( (Packet250CustomPayload) packet, Minecraft.func_71410_x().field_71439_g, Side.SERVER );
	}
}
