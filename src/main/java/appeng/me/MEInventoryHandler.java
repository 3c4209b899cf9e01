/*
 * Wraps one IMEInventory and puts network rules in front of it. A write passes only when the flow
 * allows it and, if a filter is set, the item matches an entry. Under WRITE flow, counts, listings
 * and extraction read nothing. Byte counts are 0 and names are ignored. The parent and grid links
 * let validate reach the top of the handler tree.
 */
package appeng.me;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;
import appeng.api.config.FuzzyMode;
import appeng.api.config.ItemFlow;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.util.ItemList;
import appeng.util.Platform;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;

// gives any IMEInventory a priority, a filter for what goes in, and a flow (READ: nothing goes in,
// WRITE: nothing is read or taken out)
public class MEInventoryHandler implements IMEInventoryHandler
{

	private final IMEInventory internal;
	/**
	 * validate follows these links up to the handler with no parent.
	 */
	private IMEInventoryHandler parent;
	private IGridInterface grid;
	private ItemFlow flow = ItemFlow.READ_WRITE;
	/**
	 * Null means no filter, so any item may be written.
	 */
	private List<IAEItemStack> filter;
	private boolean fuzzy;
	private int priority;

	public MEInventoryHandler(IMEInventory inner) {
		internal = inner;
	}

	/**
	 * Every operation goes through inv(), so a subclass can change the inventory behind it.
	 */
	protected IMEInventory inv()
	{
		return internal;
	}

	private boolean canWrite(IAEItemStack input)
	{
		// A null input is never writable, and READ flow refuses the write before the filter is
		// checked.
		if ( flow == ItemFlow.READ || input == null )
			return false;
		if ( filter == null )
			return true;
		for (IAEItemStack f : filter)
			if ( fuzzy ? Platform.isSameItemFuzzy( f, input, FuzzyMode.Percent_99 ) : Platform.isSameItemPrecise( f, input ) )
				return true;
		return false;
	}

	@Override
	public long storedItemTypes()
	{
		return inv().storedItemTypes();
	}

	@Override
	public long storedItemCount()
	{
		return inv().storedItemCount();
	}

	@Override
	public long remainingItemTypes()
	{
		return inv().remainingItemTypes();
	}

	@Override
	public long remainingItemCount()
	{
		return inv().remainingItemCount();
	}

	@Override
	public boolean containsItemType(IAEItemStack i)
	{
		return inv().containsItemType( i );
	}

	@Override
	public long countOfItemType(IAEItemStack i)
	{
		// Under WRITE the stored amounts stay hidden, though containsItemType still passes
		// through.
		return flow == ItemFlow.WRITE ? 0 : inv().countOfItemType( i );
	}

	@Override
	public IAEItemStack addItems(IAEItemStack input)
	{
		// Nothing to add leaves nothing over; a refused input comes back whole as the leftover.
		if ( input == null || input.getStackSize() == 0 )
			return null;
		return canWrite( input ) ? inv().addItems( input ) : input;
	}

	@Override
	public IAEItemStack calculateItemAddition(IAEItemStack input)
	{
		return canWrite( input ) ? inv().calculateItemAddition( input ) : input;
	}

	@Override
	public IItemList getAvailableItems(IItemList out)
	{
		return flow == ItemFlow.WRITE ? out : inv().getAvailableItems( out );
	}

	@Override
	public IItemList getAvailableItems()
	{
		return getAvailableItems( new ItemList() );
	}

	@Override
	public IAEItemStack extractItems(IAEItemStack request)
	{
		return flow == ItemFlow.WRITE ? null : inv().extractItems( request );
	}

	@Override
	public long getTotalItemTypes()
	{
		return inv().getTotalItemTypes();
	}

	@Override
	public long getAvailableSpaceByItem(IAEItemStack i, long maxNeeded)
	{
		// Space is 0 for any item that may not be written.
		return canWrite( i ) ? inv().getAvailableSpaceByItem( i, maxNeeded ) : 0;
	}

	// a plain inventory is not counted in bytes
	@Override
	public long totalBytes()
	{
		return 0;
	}

	@Override
	public long freeBytes()
	{
		return 0;
	}

	@Override
	public long usedBytes()
	{
		return 0;
	}

	@Override
	public long unusedItemCount()
	{
		return inv().remainingItemCount();
	}

	@Override
	public boolean canHoldNewItem()
	{
		return flow != ItemFlow.READ && inv().remainingItemTypes() > 0;
	}

	@Override
	public int getPriority()
	{
		return priority;
	}

	@Override
	public void setPriority(int p)
	{
		priority = p;
	}

	@Override
	public boolean isPreformatted()
	{
		return filter != null;
	}

	@Override
	public boolean isFuzzyPreformatted()
	{
		return fuzzy;
	}

	@Override
	public void setFuzzyPreformatted(boolean fuzzy)
	{
		this.fuzzy = fuzzy;
	}

	@Override
	public List getPreformattedItems()
	{
		List out = new ArrayList();
		if ( filter != null )
			for (IAEItemStack f : filter)
				out.add( f.getItemStack() );
		return out;
	}

	@Override
	public void setPreformattedItems(IItemList list)
	{
		// A null list clears the filter; otherwise the copy() of each entry is kept.
		filter = null;
		if ( list != null )
		{
			filter = new ArrayList<IAEItemStack>();
			for (IAEItemStack i : list)
				filter.add( i.copy() );
		}
	}

	@Override
	public boolean canAccept(IAEItemStack input)
	{
		// Accepting needs the item to be writable and space for at least one unit of it.
		return canWrite( input ) && inv().getAvailableSpaceByItem( input, 1 ) > 0;
	}

	// nothing names a handler
	@Override
	public void setName(String name)
	{
	}

	@Override
	public String getName()
	{
		return "";
	}

	@Override
	public void setGrid(IGridInterface grid)
	{
		this.grid = grid;
	}

	@Override
	public IGridInterface getGrid()
	{
		return grid;
	}

	@Override
	public void removeGrid(IGridInterface grid, IMEInventoryHandler ignore, List duplicates)
	{
	}

	// as MEInventoryArray.validate, for a handler with no children
	@Override
	public void validate(List duplicates)
	{
		// A handler with no grid, or one already in duplicates, does nothing.
		if ( getGrid() == null || duplicates.contains( this ) )
			return;
		IMEInventoryHandler top = this;
		while (top.getParent() != null)
			top = top.getParent();
		// The root is asked to remove this grid, with this handler passed as the one to ignore.
		top.removeGrid( getGrid(), this, duplicates );
	}

	@Override
	public IMEInventoryHandler getParent()
	{
		return parent;
	}

	@Override
	public void setParent(IMEInventoryHandler p)
	{
		parent = p;
	}

	@Override
	public void setUpdateTarget(TileEntity e)
	{
	}

	@Override
	public ItemFlow getFlow()
	{
		return flow;
	}

	@Override
	public void setFlow(ItemFlow p)
	{
		flow = p;
	}

}
