/*
 * create copies a stack and takes its count into a long size. That size is kept apart from the
 * wrapped stack's count. The stack's count is written, clamped to int, only when a stack is handed
 * out. copy duplicates the stack and carries countRequestable across.
 */
package appeng.util;

import appeng.api.IAEItemStack;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

// an item with a long size that may go negative; equal to any stack of the same id, damage and NBT
public class AEItemStack implements IAEItemStack
{

	private final ItemStack is;
	private long stackSize;
	/**
	 * Package-private: only code in this package sets it; copy keeps it and getCountRequestable
	 * reads it.
	 */
	long countRequestable;

	private AEItemStack(ItemStack is, long size) {
		this.is = is;
		stackSize = size;
	}

	public static AEItemStack create(ItemStack is)
	{
		// Null in gives null out.
		if ( is == null )
			return null;
		return new AEItemStack( is.func_77946_l(), is.field_77994_a );
	}

	private int intSize()
	{
		// A size of 3,000,000,000 becomes 2,147,483,647, and a negative size keeps its sign.
		return (int) Math.max( Integer.MIN_VALUE, Math.min( Integer.MAX_VALUE, stackSize ) );
	}

	// the stack kept inside, not copied, with its size set to this size
	public ItemStack getSharedItemStack()
	{
		is.field_77994_a = intSize();
		return is;
	}

	@Override
	public ItemStack getItemStack()
	{
		ItemStack out = is.func_77946_l();
		out.field_77994_a = intSize();
		return out;
	}

	@Override
	public long getStackSize()
	{
		return stackSize;
	}

	@Override
	public void setStackSize(long size)
	{
		stackSize = size;
	}

	@Override
	public void incStackSize(long n)
	{
		stackSize += n;
	}

	@Override
	public void decStackSize(long n)
	{
		stackSize -= n;
	}

	@Override
	public IAEItemStack copy()
	{
		AEItemStack c = new AEItemStack( is.func_77946_l(), stackSize );
		c.countRequestable = countRequestable;
		return c;
	}

	@Override
	public Item getItem()
	{
		return is.func_77973_b();
	}

	@Override
	public int getItemDamage()
	{
		return is.func_77960_j();
	}

	@Override
	public long getCountRequestable()
	{
		return countRequestable;
	}

	@Override
	public boolean equals(Object o)
	{
		if ( o instanceof AEItemStack )
			return Platform.isSameItem( is, ((AEItemStack) o).is );
		if ( o instanceof ItemStack )
			return Platform.isSameItem( is, (ItemStack) o );
		return false;
	}

	@Override
	public int hashCode()
	{
		// Built from item id and damage only, so stacks that differ only in NBT share a hash yet
		// stay unequal.
		return is.field_77993_c * 31 + is.func_77960_j();
	}

}
