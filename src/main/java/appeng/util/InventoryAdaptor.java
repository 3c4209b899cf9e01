/*
 * Moves items into and out of a slot-based store through a few hooks: slot count, slot read, slot
 * write and a per-slot stack limit. Per-slot insert and extract checks default to allowing
 * everything. getAdaptor picks a concrete adaptor for a target. Every public add or remove call
 * funnels into one add routine or one remove routine, whose simulate flag skips each write but
 * still computes the result.
 */
package appeng.util;

import appeng.api.config.FuzzyMode;
import appeng.util.inv.AdaptorIInventory;
import appeng.util.inv.WrapperMCISidedInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraftforge.common.ForgeDirection;

// adds and removes over slots; the simulating calls run the same code without changing anything
public abstract class InventoryAdaptor
{

	protected abstract int size();

	protected abstract ItemStack get(int slot);

	protected abstract void set(int slot, ItemStack is);

	protected int limit()
	{
		return 64;
	}

	protected boolean canInsert(int slot, ItemStack is)
	{
		return true;
	}

	protected boolean canExtract(int slot, ItemStack is)
	{
		return true;
	}

	// null when the target holds no inventory
	public static InventoryAdaptor getAdaptor(Object target, ForgeDirection side)
	{
		// Order matters here. A chest is caught before the generic IInventory test so a double
		// chest is seen whole. A sided inventory is caught before it too, so only the given side's
		// slots and rules apply.
		if ( target instanceof EntityPlayer )
			return new AdaptorIInventory( ((EntityPlayer) target).field_71071_by );
		if ( target instanceof TileEntityChest )
			return new AdaptorIInventory( Platform.GetChestInv( target ) );
		if ( target instanceof ISidedInventory )
			return new AdaptorIInventory( new WrapperMCISidedInventory( (ISidedInventory) target, side ) );
		if ( target instanceof IInventory )
			return new AdaptorIInventory( (IInventory) target );
		return null;
	}

	// the leftover, or null
	public ItemStack addItems(ItemStack toBeAdded)
	{
		return add( toBeAdded, false );
	}

	public ItemStack simulateAdd(ItemStack toBeSimulated)
	{
		return add( toBeSimulated, true );
	}

	// what was removed, or null; a null filter takes any item
	public ItemStack removeItems(int howMany, ItemStack filter)
	{
		return remove( howMany, filter, null, false );
	}

	public ItemStack simulateRemove(int howMany, ItemStack filter)
	{
		return remove( howMany, filter, null, true );
	}

	public ItemStack removeSimilarItems(int howMany, ItemStack filter, FuzzyMode mode)
	{
		return remove( howMany, filter, mode, false );
	}

	public ItemStack simulateSimilarRemove(int howMany, ItemStack filter, FuzzyMode mode)
	{
		return remove( howMany, filter, mode, true );
	}

	// stacks of the same item are topped up before empty slots are used
	private ItemStack add(ItemStack in, boolean simulate)
	{
		if ( in == null )
			return null;

		int left = in.field_77994_a;
		// Pass 0 visits only slots already holding the same item, since isSameItem is false for an
		// empty slot. Pass 1 visits only empty slots. Example: adding 40 with one slot at 50 and a
		// cap of 64 puts 14 there, then 26 into an empty slot, and returns null.
		for (int pass = 0; pass < 2; pass++)
			for (int x = 0; x < size() && left > 0; x++)
			{
				ItemStack s = get( x );
				if ( (pass == 0 ? !Platform.isSameItem( s, in ) : s != null) || !canInsert( x, in ) )
					continue;

				int has = s == null ? 0 : s.field_77994_a;
				// The room left is the smaller of limit() and the stack's own func_77976_d cap,
				// less what the slot holds. A full or over-full slot gives 0 or less and is
				// skipped.
				int put = Math.min( left, Math.min( limit(), in.func_77976_d() ) - has );
				if ( put <= 0 )
					continue;

				left -= put;
				if ( !simulate )
				{
					if ( s == null )
						s = in.func_77946_l();
					s.field_77994_a = has + put;
					set( x, s );
				}
			}

		if ( left <= 0 )
			return null;
		ItemStack out = in.func_77946_l();
		out.field_77994_a = left;
		return out;
	}

	// takes one kind of item: the first match decides it, by filter and mode (null mode = precise)
	private ItemStack remove(int howMany, ItemStack filter, FuzzyMode mode, boolean simulate)
	{
		ItemStack out = null;
		for (int x = 0; x < size() && howMany > 0; x++)
		{
			ItemStack s = get( x );
			if ( s == null || s.field_77994_a <= 0 || !canExtract( x, s ) )
				continue;
			// The ternary binds looser than &&. Once a first stack is taken, later slots must
			// match it exactly, whatever the filter or mode. Before that, a null filter accepts
			// the slot.
			if ( out != null ? !Platform.isSameItem( out, s ) : filter != null
					&& !(mode == null ? Platform.isSameItem( filter, s ) : Platform.isSameItemFuzzy( filter, s, mode )) )
				continue;

			// Example: asking 10 from slots holding 4 A, 3 B and 20 A takes 4 A and then 6 A,
			// skips B, and leaves 14 in the third slot.
			int take = Math.min( howMany, s.field_77994_a );
			if ( out == null )
			{
				out = s.func_77946_l();
				out.field_77994_a = 0;
			}
			out.field_77994_a += take;
			howMany -= take;

			if ( !simulate )
			{
				s.field_77994_a -= take;
				set( x, s.field_77994_a > 0 ? s : null );
			}
		}
		return out;
	}

}
