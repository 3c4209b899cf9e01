/*
 * Aggregates stacks by item. The first add of an item stores a zeroed copy as both key and value,
 * and each later add sums its stored and requestable counts into that entry. The map keeps
 * insertion order, so getFirstItem and iteration follow first arrival.
 */
package appeng.util;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// one entry per item; adds are summed into a copy, and entries that reach zero or below are kept
public class ItemList implements IItemList
{

	/**
	 * Lookups rely on the stacks' equals and hashCode. findItem returns the stored entry, not its
	 * argument.
	 */
	private final Map<IAEItemStack, IAEItemStack> records = new LinkedHashMap<IAEItemStack, IAEItemStack>();

	private AEItemStack entry(IAEItemStack option)
	{
		IAEItemStack st = records.get( option );
		if ( st == null )
		{
			st = option.copy();
			st.setStackSize( 0 );
			((AEItemStack) st).countRequestable = 0;
			records.put( st, st );
		}
		return (AEItemStack) st;
	}

	@Override
	public void addStorage(IAEItemStack option)
	{
		add( option );
	}

	@Override
	public void addCrafting(IAEItemStack option)
	{
		// This only makes sure an entry exists; its counts are left as they are.
		if ( option != null )
			entry( option );
	}

	@Override
	public void addRequestable(IAEItemStack option)
	{
		if ( option != null )
			entry( option ).countRequestable += option.getStackSize();
	}

	@Override
	public void add(IAEItemStack option)
	{
		if ( option != null )
		{
			AEItemStack st = entry( option );
			st.incStackSize( option.getStackSize() );
			st.countRequestable += option.getCountRequestable();
		}
	}

	@Override
	public IAEItemStack getFirstItem()
	{
		return records.isEmpty() ? null : records.values().iterator().next();
	}

	@Override
	public List getItems()
	{
		// Returns a snapshot list, whereas iterator() walks the live entries.
		return new ArrayList( records.values() );
	}

	@Override
	public IAEItemStack findItem(IAEItemStack itemStack)
	{
		return records.get( itemStack );
	}

	@Override
	public int size()
	{
		return records.size();
	}

	@Override
	public Iterator<IAEItemStack> iterator()
	{
		return records.values().iterator();
	}

	// the stacks here carry no priority
	@Override
	public void setCurrentPriority(int currentPriority)
	{
	}

	// the entries' own ItemStacks, one per entry
	public List getSharedItems()
	{
		// Each entry is cast to AEItemStack, as entry() does.
		List out = new ArrayList();
		for (IAEItemStack i : records.values())
			out.add( ((AEItemStack) i).getSharedItemStack() );
		return out;
	}

}
