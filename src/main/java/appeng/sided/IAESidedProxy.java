/*
 * Client and server each implement this, so shared code reaches the world, container, packets and
 * bridge effects through one type.
 */
package appeng.sided;

import appeng.gui.AppEngContainer;
import appeng.me.tile.TileQuantumBridge;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet;
import net.minecraft.world.World;

// What differs between the client and the dedicated server.
public interface IAESidedProxy
{

	World getWorld();

	AppEngContainer getContainer();

	/**
	 * The except argument is the one player not sent the packet.
	 */
	void sendToAllNearExcept(EntityPlayer except, double x, double y, double z, double distance, World world, Packet packet);

	void initSided();

	void SingularityEffect(TileQuantumBridge bridge);

}
