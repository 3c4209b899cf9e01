/*
 * Writes and reads the item list a terminal shows: an entry count, then for each item its kind
 * from writeItem and two longs, stored and requestable. readList rebuilds an ItemList with a
 * stored entry and a requestable copy per item. writeItem and readItem also serve as the item
 * format of the other packets.
 */
package appeng.common.network.packets;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;
import appeng.util.AEItemStack;
import appeng.util.ItemList;
import appeng.util.Platform;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;

// The items an open terminal shows: each item with its stored and requestable counts.
public class PacketMEInventoryUpdate extends AppEngPacket
{
	public PacketMEInventoryUpdate(IItemList list) throws IOException
	{
		super( ME_UPDATE );
		List<IAEItemStack> send = new ArrayList<IAEItemStack>();
		// Entries whose counts are both zero are left out, and a null list sends a count of zero.
		if ( list != null )
			for (IAEItemStack is : list)
				if ( is.getStackSize() > 0 || is.getCountRequestable() > 0 )
					send.add( is );

		data.writeInt( send.size() );
		for (IAEItemStack is : send)
		{
			writeItem( data, Platform.getSharedItemStack( is ) );
			data.writeLong( is.getStackSize() );
			data.writeLong( is.getCountRequestable() );
		}
	}

	public static ItemList readList(DataInputStream in) throws IOException
	{
		ItemList list = new ItemList();
		for (int n = in.readInt(); n > 0; n--)
		{
			AEItemStack is = AEItemStack.create( readItem( in ) );
			is.setStackSize( in.readLong() );
			list.add( is );
			// The copy keeps the item kind, so the requestable entry names the same item as the
			// stored one.
			IAEItemStack req = is.copy();
			req.setStackSize( in.readLong() );
			list.addRequestable( req );
		}
		return list;
	}

	// the item's kind only (id, damage, NBT); null is written as id -1
	public static void writeItem(DataOutputStream out, ItemStack is) throws IOException
	{
		out.writeShort( is == null ? -1 : is.field_77993_c );
		if ( is == null )
			return;
		out.writeShort( is.func_77960_j() );
		out.writeBoolean( is.func_77978_p() != null );
		if ( is.func_77978_p() != null )
			CompressedStreamTools.func_74800_a( is.func_77978_p(), out );
	}

	public static ItemStack readItem(DataInputStream in) throws IOException
	{
		// The id is written as a short and read back signed, so the -1 written for null comes back
		// negative and nothing more is read.
		int id = in.readShort();
		if ( id < 0 )
			return null;
		// The size is always 1 here; callers that need a count read it separately.
		ItemStack is = new ItemStack( id, 1, in.readShort() );
		if ( in.readBoolean() )
			is.func_77982_d( CompressedStreamTools.func_74794_a( in ) );
		return is;
	}
}
