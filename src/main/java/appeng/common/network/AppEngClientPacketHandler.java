/*
 * Reads the type byte that every AppEngPacket writes first, then acts on the client. A mock
 * explosion plays particles and a sound at the given point in the player's world. An item list
 * goes to an open terminal container. A setting update is applied to the open screen's
 * configurable tile, and the screen is then refreshed. Screen updates are dropped when no AppEng
 * screen is open.
 */
package appeng.common.network;

import appeng.api.me.tiles.IConfigureableTile;
import appeng.common.network.packets.AppEngPacket;
import appeng.common.network.packets.PacketMEInventoryUpdate;
import appeng.gui.AppEngGui;
import appeng.me.container.ContainerTerminal;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;

// Packets from the server: explosions to show, and updates for the open screen.
public class AppEngClientPacketHandler implements IPacketHandler
{
	@Override
	public void onPacketData(Packet250CustomPayload packet, Player player)
	{
		DataInputStream in = new DataInputStream( new ByteArrayInputStream( packet.field_73629_c ) );
		GuiScreen gs = Minecraft.func_71410_x().field_71462_r;
		// Looked up once before the switch; it is null when another screen or none is open, and
		// then both screen cases skip.
		AppEngGui gui = gs instanceof AppEngGui ? (AppEngGui) gs : null;
		try
		{
			switch (in.readByte())
			{
				case AppEngPacket.MOCK_EXPLOSION:
					World w = ((EntityPlayer) player).field_70170_p;
					double x = in.readDouble(), y = in.readDouble(), z = in.readDouble();
					w.func_72869_a( "largeexplode", x, y, z, 1.0D, 0.0D, 0.0D );
					// Pitch lies between about 0.56 and 0.84: the difference of two random floats
					// falls between -1 and 1, is scaled by 0.2, added to 1, and multiplied by 0.7.
					w.func_72908_a( x, y, z, "random.explode", 4.0F, (1.0F + (w.field_73012_v.nextFloat() - w.field_73012_v.nextFloat()) * 0.2F) * 0.7F );
					break;
				case AppEngPacket.ME_UPDATE:
					if ( gui != null && gui.gci instanceof ContainerTerminal )
						((ContainerTerminal) gui.gci).postUpdate( PacketMEInventoryUpdate.readList( in ) );
					break;
				case AppEngPacket.CONFIG_UPDATE:
					// Both strings are read in PacketConfigUpdate's order, name then value, before
					// the screen check.
					String name = in.readUTF(), value = in.readUTF();
					if ( gui != null && gui.gci.getTile() instanceof IConfigureableTile )
					{
						((IConfigureableTile) gui.gci.getTile()).setConfiguration( name, value );
						gui.networkedUpdate();
					}
					break;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
