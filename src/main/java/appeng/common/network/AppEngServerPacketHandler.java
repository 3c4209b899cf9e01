/*
 * Decodes client requests by their type byte and carries them out for the sending player, mostly
 * on the container they have open and the tile behind it; the tile is null when the container is
 * not an AppEngContainer. Requests cover opening a screen, inventory clicks and commands, setting
 * buttons, tile actions, and recipes for the crafting grid. On a stream error, the trace is
 * printed and the rest of the packet is ignored.
 */
package appeng.common.network;

import appeng.api.me.tiles.IConfigureableTile;
import appeng.common.AppEng;
import appeng.common.network.packets.AppEngPacket;
import appeng.common.network.packets.PacketConfigUpdate;
import appeng.common.network.packets.PacketGuiButtonAction.PlayerTileBtn;
import appeng.common.network.packets.PacketMEInventoryUpdate;
import appeng.gui.AppEngContainer;
import appeng.me.basetiles.TileME;
import appeng.me.container.ContainerCraftingTerminal;
import appeng.me.container.ContainerStorageBus;
import appeng.me.container.ContainerTerminal;
import appeng.slot.SlotME;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet250CustomPayload;

// Packets from a client: they act on the sender's open container and its tile.
public class AppEngServerPacketHandler implements IPacketHandler
{
	@Override
	public void onPacketData(Packet250CustomPayload packet, Player player)
	{
		EntityPlayerMP p = (EntityPlayerMP) player;
		DataInputStream in = new DataInputStream( new ByteArrayInputStream( packet.field_73629_c ) );
		Container c = p.field_71070_bA;
		Object tile = c instanceof AppEngContainer ? ((AppEngContainer) c).getTile() : null;
		try
		{
			switch (in.readByte())
			{
				case AppEngPacket.OPEN_GUI:
					int x = in.readInt(), y = in.readInt(), z = in.readInt();
					// Values are read in PacketOpenGui's order: x, y and z, then the screen id,
					// which is opened in the player's own world.
					p.openGui( AppEng.getInstance(), in.readInt(), p.field_70170_p, x, y, z );
					break;
				case AppEngPacket.INV_COMMAND:
					// Fields are read in the order PacketInvCommand writes them: command, slot,
					// button, mode, the shown item kind, and then its count.
					int command = in.readByte(), slot = in.readInt(), button = in.readByte(), mode = in.readByte();
					ItemStack shown = PacketMEInventoryUpdate.readItem( in );
					int shownSize = in.readInt();
					if ( shown != null )
						shown.field_77994_a = shownSize;
					// A click needs a slot index inside the container, and out-of-range indices
					// are ignored. A network slot is first given the shown item, then the normal
					// container click runs.
					if ( command == 1 && slot >= 0 && slot < c.field_75151_b.size() )
					{
						if ( c.func_75139_a( slot ) instanceof SlotME )
							((SlotME) c.func_75139_a( slot )).attuneSlot( shown );
						c.func_75144_a( slot, button, mode, p );
					}
					if ( command == 3 && c instanceof ContainerCraftingTerminal )
						((ContainerCraftingTerminal) c).clearGrid();
					// a click sends the list itself
					if ( command != 1 && c instanceof ContainerTerminal )
						((ContainerTerminal) c).sendUpdate();
					break;
				case AppEngPacket.GUI_BUTTON:
					// The byte is the enum's ordinal, as PacketGuiButtonAction writes it. Any
					// button other than StorageBusSetByStorage steps the named setting, forward
					// for NextSetting and backward otherwise, and the new value is sent back to
					// this player only.
					PlayerTileBtn btn = PlayerTileBtn.values()[in.readByte()];
					String name = in.readUTF();
					if ( btn == PlayerTileBtn.StorageBusSetByStorage && c instanceof ContainerStorageBus )
						((ContainerStorageBus) c).setByStorage();
					if ( btn != PlayerTileBtn.StorageBusSetByStorage && tile instanceof IConfigureableTile )
					{
						IConfigureableTile ct = (IConfigureableTile) tile;
						String value = btn == PlayerTileBtn.NextSetting ? ct.nextConfiguration( name ) : ct.prevConfiguration( name );
						p.field_71135_a.func_72567_b( new PacketConfigUpdate( name, value ).getPacket() );
					}
					break;
				case AppEngPacket.TILE_ACTION:
					if ( tile instanceof TileME )
						((TileME) tile).actionHandler( p, in.readInt(), in );
					break;
				case AppEngPacket.NEI_RECIPE:
					// All nine slots are read whatever the container. Only a crafting terminal
					// uses them, and it then resends its item list.
					ItemStack[] grid = new ItemStack[9];
					for (int i = 0; i < 9; i++)
						grid[i] = PacketMEInventoryUpdate.readItem( in );
					if ( c instanceof ContainerCraftingTerminal )
					{
						((ContainerCraftingTerminal) c).setRecipe( grid );
						((ContainerCraftingTerminal) c).sendUpdate();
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
