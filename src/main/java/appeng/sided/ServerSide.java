/*
 * Server version of the sided proxy: getWorld and getContainer return null, initSided and
 * SingularityEffect do nothing, and its one real task is sendToAllNearExcept, which ClientSide
 * inherits.
 */
package appeng.sided;

import appeng.gui.AppEngContainer;
import appeng.me.tile.TileQuantumBridge;
import appeng.util.Platform;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.packet.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerSide implements IAESidedProxy
{

	@Override
	public World getWorld()
	{
		return null;
	}

	@Override
	public AppEngContainer getContainer()
	{
		return null;
	}

	@Override
	public void sendToAllNearExcept(EntityPlayer except, double x, double y, double z, double distance, World world, Packet packet)
	{
		// Client calls stop here, so the packet is only sent from the server.
		if (Platform.isClient())
			return;

		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		if (server != null)
		{
			List players = server.func_71203_ab().field_72404_b;
			for (int j = 0; j < players.size(); j++)
			{
				EntityPlayerMP entityplayermp = (EntityPlayerMP) players.get(j);
				// The excluded player is skipped, as is any player whose field_70170_p is not the
				// same world object, compared by reference.
				if (entityplayermp != except && entityplayermp.field_70170_p == world)
				{
					double dX = x - entityplayermp.field_70165_t;
					double dY = y - entityplayermp.field_70163_u;
					double dZ = z - entityplayermp.field_70161_v;
					// Squared distances avoid a square root; the test is strict, so with distance
					// 16 the sum must be under 256 and a player exactly 16 away gets nothing.
					if (dX * dX + dY * dY + dZ * dZ < distance * distance)
						entityplayermp.field_71135_a.func_72567_b(packet);
				}
			}
		}
	}

	@Override
	public void initSided()
	{

	}

	@Override
	public void SingularityEffect(TileQuantumBridge tileQuantumBridge)
	{

	}

}
