/*
 * Turns one of the four built-in cell stacks into an inventory handler backed by the stack's NBT.
 * CellInventory reads the items once, changes its list on add and extract, and writes the whole
 * list back after each change. The anonymous handler reports bytes from it and receives the
 * preformat list. Capacity comes from byte cost: the bytes in use decide both how many more items
 * fit and whether one more type does.
 */
package appeng.common.registries.entries;

import appeng.api.IAEItemStack;
import appeng.api.ICellHandler;
import appeng.api.IItemList;
import appeng.api.Items;
import appeng.api.Util;
import appeng.api.me.util.IMEInventory;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.common.registries.AppEngCellRegistry;
import appeng.me.MEInventoryHandler;
import appeng.util.AEItemStack;
import appeng.util.ItemList;
import appeng.util.Platform;

import java.util.Iterator;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The mod's own storage cells. A cell keeps its items in its NBT: compound "items" holds "n" entries "i0".. (an item
 * compound plus its int count "Cnt"); a compound "pf" in the same form lists the only items a preformatted cell takes.
 * Every type costs 8 bytes and every 8 items one byte; a cell holds at most 63 types.
 */
public class BasicCellHandler implements ICellHandler
{

	static final int BYTES_PER_TYPE = 8;
	static final int ITEMS_PER_BYTE = 8;
	static final int MAX_TYPES = 63;

	static int totalBytes(ItemStack is)
	{
		ItemStack[] cells = { Items.itemCell1k, Items.itemCell4k, Items.itemCell16k, Items.itemCell64k };
		for (int x = 0; x < cells.length; x++)
			if ( Platform.isSameItemType( is, cells[x] ) )
				return 1024 << (2 * x);
		return 0;
	}

	@Override
	public boolean isCell(ItemStack is)
	{
		return totalBytes( is ) > 0;
	}

	@Override
	public IMEInventoryHandler getCellHandler(ItemStack is)
	{
		if ( !isCell( is ) )
			return null;

		// Each call makes a new CellInventory, which reads the stack's NBT as it is at that
		// moment.
		final CellInventory inv = new CellInventory( is );
		IMEInventoryHandler h = new MEInventoryHandler( inv ) {

			@Override
			public long totalBytes()
			{
				return inv.total;
			}

			@Override
			public long freeBytes()
			{
				return inv.total - inv.usedBytes();
			}

			@Override
			public long usedBytes()
			{
				return inv.usedBytes();
			}

		};

		ItemList pf = read( Platform.openNbtData( is ).func_74775_l( "pf" ) );
		// An empty or absent "pf" list leaves the handler without preformatted items.
		if ( pf.size() > 0 )
			h.setPreformattedItems( pf );
		return h;
	}

	static ItemList read(NBTTagCompound tag)
	{
		ItemList out = new ItemList();
		// A missing "n" reads as 0, giving an empty list, and entries whose item cannot be created
		// are skipped.
		for (int x = 0; x < tag.func_74762_e( "n" ); x++)
		{
			NBTTagCompound it = tag.func_74775_l( "i" + x );
			IAEItemStack ais = AEItemStack.create( ItemStack.func_77949_a( it ) );
			if ( ais != null )
			{
				// "Cnt" replaces whatever count the item compound itself held.
				ais.setStackSize( it.func_74762_e( "Cnt" ) );
				out.add( ais );
			}
		}
		return out;
	}

	static class CellInventory implements IMEInventory
	{

		final ItemStack cell;
		final long total;
		final ItemList items;

		CellInventory(ItemStack is) {
			cell = is;
			total = totalBytes( is );
			items = read( Platform.openNbtData( is ).func_74775_l( "items" ) );
		}

		void save()
		{
			NBTTagCompound tag = new NBTTagCompound();
			// Entries are renumbered from 0 in list order, so removed types leave no gaps, and "n"
			// ends up as their count.
			int x = 0;
			for (IAEItemStack s : items)
			{
				NBTTagCompound it = s.getItemStack().func_77955_b( new NBTTagCompound() );
				it.func_74768_a( "Cnt", (int) s.getStackSize() );
				tag.func_74766_a( "i" + x++, it );
			}
			tag.func_74768_a( "n", x );
			Platform.openNbtData( cell ).func_74766_a( "items", tag );
		}

		long usedBytes()
		{
			// Example: 2 types holding 17 items use 2*8 + ceil(17/8) = 16 + 3 = 19 bytes.
			return items.size() * BYTES_PER_TYPE + (storedItemCount() + ITEMS_PER_BYTE - 1) / ITEMS_PER_BYTE;
		}

		@Override
		public long storedItemTypes()
		{
			return items.size();
		}

		@Override
		public long storedItemCount()
		{
			long c = 0;
			for (IAEItemStack s : items)
				c += s.getStackSize();
			return c;
		}

		@Override
		public long remainingItemTypes()
		{
			// A new type must leave room for its 8 bytes with the current items; if it does, the
			// answer is the type cap minus the types held, for example 63 - 2 = 61, even when
			// fewer would actually fit.
			return space( items.size() + 1 ) > 0 ? MAX_TYPES - items.size() : 0;
		}

		@Override
		public long remainingItemCount()
		{
			return space( items.size() );
		}

		// Items that still fit when the cell holds the given number of types.
		long space(int types)
		{
			if ( types > MAX_TYPES )
				return 0;
			// Example: a 1k cell with 2 types and 17 items gives (1024 - 16) * 8 - 17 = 8047 more
			// items; a count past 63 types gives 0.
			return Math.max( 0, (total - types * BYTES_PER_TYPE) * ITEMS_PER_BYTE - storedItemCount() );
		}

		@Override
		public boolean containsItemType(IAEItemStack i)
		{
			return items.findItem( i ) != null;
		}

		@Override
		public long countOfItemType(IAEItemStack i)
		{
			IAEItemStack s = items.findItem( i );
			return s == null ? 0 : s.getStackSize();
		}

		@Override
		public IAEItemStack addItems(IAEItemStack input)
		{
			return add( input, true );
		}

		@Override
		public IAEItemStack calculateItemAddition(IAEItemStack input)
		{
			return add( input, false );
		}

		IAEItemStack add(IAEItemStack input, boolean store)
		{
			if ( input == null || input.getStackSize() <= 0 )
				return null;
			// -1 asks for the whole space, and the fit is the smaller of the offer and that space.
			// For example, 100 offered with room for 40 stores 40 and returns 60.
			long fit = Math.min( input.getStackSize(), getAvailableSpaceByItem( input, -1 ) );
			if ( fit <= 0 )
				return input;
			// With store false, the same remainder is computed without touching the list or the
			// NBT.
			IAEItemStack left = input.copy();
			left.setStackSize( fit );
			if ( store )
			{
				items.add( left );
				save();
			}
			if ( fit == input.getStackSize() )
				return null;
			left.setStackSize( input.getStackSize() - fit );
			return left;
		}

		@Override
		public IItemList getAvailableItems(IItemList out)
		{
			for (IAEItemStack s : items)
				out.addStorage( s );
			return out;
		}

		@Override
		public IItemList getAvailableItems()
		{
			return getAvailableItems( new ItemList() );
		}

		@Override
		public IAEItemStack extractItems(IAEItemStack request)
		{
			IAEItemStack s = items.findItem( request );
			if ( s == null )
				return null;
			// The amount is also capped by the limit the item reports, so a request larger than
			// that needs several calls.
			long take = Math.min( Math.min( request.getStackSize(), s.getStackSize() ), s.getItem().func_77639_j() );
			if ( take <= 0 )
				return null;
			s.decStackSize( take );
			// An entry is removed only once its count reaches zero; otherwise the loop condition
			// fails at once.
			for (Iterator<IAEItemStack> i = items.iterator(); s.getStackSize() <= 0 && i.hasNext();)
				if ( i.next() == s )
					i.remove();
			save();
			// The result is a copy sized to the amount taken, so the caller does not share the
			// stored entry.
			IAEItemStack out = s.copy();
			out.setStackSize( take );
			return out;
		}

		@Override
		public long getTotalItemTypes()
		{
			// This is always the type cap, not the number of types left.
			return MAX_TYPES;
		}

		// Nothing for blacklisted items or other cells.
		@Override
		public long getAvailableSpaceByItem(IAEItemStack i, long maxNeeded)
		{
			ItemStack is = i == null ? null : i.getItemStack();
			if ( is == null || Util.isBasicBlackListed( is.field_77993_c, is.func_77960_j() ) || AppEngCellRegistry.isCell( is ) )
				return 0;
			// A type already held costs no new bytes, so only a new type is charged its 8; a
			// maxNeeded other than -1 caps the answer.
			long space = space( items.size() + (items.findItem( i ) == null ? 1 : 0) );
			return maxNeeded != -1 && space > maxNeeded ? maxNeeded : space;
		}

	}

}
