// Stand-in for the game: only what this mod calls.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

public class NetServerHandler
{
	public final EntityPlayerMP field_72574_e;

	public NetServerHandler(EntityPlayerMP player)
	{
		field_72574_e = player;
	}

	// Delivered at once to the client handler of the packet's channel.
	public void func_72567_b(Packet packet)
	{
		if (packet instanceof Packet250CustomPayload)
			NetworkRegistry.instance().handlePacket((Packet250CustomPayload) packet, field_72574_e, Side.CLIENT);
	}
}
