package appeng.common.network.packets;

import java.io.IOException;

import net.minecraft.item.ItemStack;

// On the open container: 0 asks for the item list, 1 clicks a slot (a network slot with the item
// the screen shows), 3 moves the crafting grid back into storage.
public class PacketInvCommand extends AppEngPacket
{
	public PacketInvCommand(byte command, int slotNumber) throws IOException
	{
		// With no item this writes id -1 and count 0.
		this( command, slotNumber, 0, 0, null );
	}

	public PacketInvCommand(byte command, int slotNumber, int button, int mode, ItemStack shown) throws IOException
	{
		super( INV_COMMAND );
		data.writeByte( command );
		data.writeInt( slotNumber );
		data.writeByte( button );
		data.writeByte( mode );
		PacketMEInventoryUpdate.writeItem( data, shown );
		// The count goes separately because writeItem sends only the item's kind.
		data.writeInt( shown == null ? 0 : shown.field_77994_a );
	}
}
