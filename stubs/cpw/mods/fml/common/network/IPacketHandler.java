// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common.network;

import net.minecraft.network.packet.Packet250CustomPayload;

public interface IPacketHandler
{
	void onPacketData(Packet250CustomPayload packet, Player player);
}
