package appeng.proxy.helpers;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;
import appeng.api.me.util.IMEInventory;
import appeng.util.AEItemStack;
import appeng.util.ItemList;

import java.util.List;

import net.minecraft.item.ItemStack;

// Another mod's storage as an ME inventory, through its three calls below.
public abstract class ExternalInventory implements IMEInventory
{

	// Adds is (only tests when !doAdd, and never changes is); returns what does not fit, or null.
	protected abstract ItemStack add(ItemStack is, boolean doAdd);

	// Takes up to is.stackSize of that item; returns what was taken, or null.
	protected abstract ItemStack take(ItemStack is);

	// The stored stacks, each sized to its count.
	protected abstract List<ItemStack> contents();

	@Override
	public long storedItemTypes()
	{
		// Counts entries in contents, not distinct items.
		return contents().size();
	}

	@Override
	public long storedItemCount()
	{
		long n = 0;
		for (ItemStack is : contents())
			n += is.field_77994_a;
		return n;
	}

	@Override
	public long remainingItemTypes()
	{
		// Free space is not known here, so both report 0 and getTotalItemTypes equals the stored
		// types.
		return 0;
	}

	@Override
	public long remainingItemCount()
	{
		return 0;
	}

	@Override
	public boolean containsItemType(IAEItemStack i)
	{
		return countOfItemType( i ) > 0;
	}

	@Override
	public long countOfItemType(IAEItemStack i)
	{
		long n = 0;
		// Every stack matching i adds its count, so split stacks sum together.
		for (ItemStack is : contents())
			if ( i.equals( is ) )
				n += is.field_77994_a;
		return n;
	}

	@Override
	public IAEItemStack addItems(IAEItemStack input)
	{
		// Null or empty input returns null without calling add.
		if ( input == null || input.getStackSize() == 0 )
			return null;
		return AEItemStack.create( add( input.getItemStack(), true ) );
	}

	@Override
	public IAEItemStack calculateItemAddition(IAEItemStack input)
	{
		return AEItemStack.create( add( input.getItemStack(), false ) );
	}

	@Override
	public IItemList getAvailableItems(IItemList out)
	{
		for (ItemStack is : contents())
			out.addStorage( AEItemStack.create( is ) );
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
		ItemStack is = request.getItemStack();
		// One call takes at most one stack. For example, asking for 500 of an item with a stack of
		// 64 takes at most 64.
		is.field_77994_a = Math.min( is.field_77994_a, is.func_77976_d() );
		return AEItemStack.create( take( is ) );
	}

	@Override
	public long getTotalItemTypes()
	{
		return storedItemTypes() + remainingItemTypes();
	}

	@Override
	public long getAvailableSpaceByItem(IAEItemStack i, long maxNeeded)
	{
		if ( i == null )
			return 0;
		ItemStack is = i.getItemStack();
		// A negative maxNeeded, or one above the int range, asks for Integer.MAX_VALUE. For
		// example, want 100 with 30 left over gives 70.
		int want = maxNeeded < 0 || maxNeeded > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) maxNeeded;
		is.field_77994_a = want;
		ItemStack left = add( is, false );
		return want - (left == null ? 0 : left.field_77994_a);
	}

}
