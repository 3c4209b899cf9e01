/*
 * Subclasses supply the stored stack, the cap and the setter. The rest of the class rereads
 * stored() on every call and writes only through set. With doAdd false, add only works out what
 * would be left over. The remaining counts tell callers whether a new kind fits and how many more
 * fit.
 */
package appeng.proxy.helpers;

import appeng.util.Platform;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

// Storage that holds one kind of item in a large count.
public abstract class SingleItemInventory extends ExternalInventory
{

	// The stored kind sized to its count, or null when empty.
	protected abstract ItemStack stored();

	/**
	 * The most of the one kind this storage holds; remainingItemCount is this minus the stored
	 * count.
	 */
	protected abstract int max();

	// Stores count of that kind; 0 empties it.
	protected abstract void set(ItemStack kind, int count);

	@Override
	protected List<ItemStack> contents()
	{
		ItemStack s = stored();
		return s == null ? Collections.<ItemStack> emptyList() : Collections.singletonList( s );
	}

	@Override
	protected ItemStack add(ItemStack is, boolean doAdd)
	{
		ItemStack s = stored();
		if ( s != null && !Platform.isSameItem( s, is ) )
			return is;

		int have = s == null ? 0 : s.field_77994_a;
		// With max 64, 60 stored and 10 offered, n is 4 and 6 come back. Math.max keeps n at 0 if
		// the stored count is already over max.
		int n = Math.max( 0, Math.min( is.field_77994_a, max() - have ) );
		if ( doAdd && n > 0 )
			set( is, have + n );

		ItemStack left = is.func_77946_l();
		left.field_77994_a -= n;
		return left.field_77994_a > 0 ? left : null;
	}

	@Override
	protected ItemStack take(ItemStack is)
	{
		ItemStack s = stored();
		if ( s == null || !Platform.isSameItem( s, is ) )
			return null;

		int n = Math.min( is.field_77994_a, s.field_77994_a );
		set( s, s.field_77994_a - n );
		// The returned stack is s resized to n, the amount taken; when n is 0, null is returned
		// instead.
		s.field_77994_a = n;
		return n > 0 ? s : null;
	}

	@Override
	public long remainingItemTypes()
	{
		// A new kind fits only while the storage is empty.
		return stored() == null ? 1 : 0;
	}

	@Override
	public long remainingItemCount()
	{
		ItemStack s = stored();
		return max() - (s == null ? 0 : s.field_77994_a);
	}

}
