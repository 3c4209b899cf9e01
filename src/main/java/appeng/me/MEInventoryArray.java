/*
 * Combines a list of storage handlers into one handler that answers queries by summing over its
 * children and routes adds and extractions through them. The constructor rejects non-handler
 * entries, sets itself as each child's parent, has every child run validate to collect handlers
 * that share a grid, detaches those handlers, and sorts the rest by descending priority. The flow
 * field gates operations: READ blocks adds and space queries, and WRITE blocks counting, listing
 * and extraction. Tile entities registered through setUpdateTarget are told the net amount that
 * each add or extract actually moved.
 */
package appeng.me;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;
import appeng.api.config.FuzzyMode;
import appeng.api.config.ItemFlow;
import appeng.api.exceptions.AppEngException;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.interfaces.INetworkNotifiable;
import appeng.util.ItemList;
import appeng.util.Platform;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;

public class MEInventoryArray implements IMEInventoryHandler
{
	IMEInventoryHandler parent;
	int priority = 1;

	/**
	 * Child handlers in descending priority order after construction; adds walk the list forward
	 * and extractions walk it backward.
	 */
	List Cells;
	/**
	 * Created on first registration; updateSrc casts each entry to INetworkNotifiable.
	 */
	List src;

	ItemFlow flow = ItemFlow.READ_WRITE;

	protected static Comparator<IMEInventoryHandler> COMPARATOR = new Comparator<IMEInventoryHandler>() {
            @Override
		public int compare(IMEInventoryHandler a, IMEInventoryHandler b)
		{
			// Higher priority sorts first; priorities 5 and 1 give 1 - 5 = -4, which places the 5
			// before the 1.
			return b.getPriority() - a.getPriority();
		}
	};

	List filter;
	IGridInterface grid;

	@Override
	public IMEInventoryHandler getParent() {
		return parent;
	}

	@Override
	public void setParent(IMEInventoryHandler p) {
		parent = p;
	}

	@Override
	public void setUpdateTarget(TileEntity e)
	{
		if ( src == null )
			src = new ArrayList();
		src.add(e);
	}

	protected MEInventoryArray( List list ) throws AppEngException
	{
		Cells = list;

		// test and set parents.
		for (Object c : Cells)
		{
			// A null or non-handler entry aborts construction, and getMEInventoryArray turns that
			// into a null result.
			if ( c == null || !(c instanceof IMEInventoryHandler) )
				throw new AppEngException("Tainted List, expected clean list of IMEInventories for CellArray, got something else.");
			((IMEInventoryHandler) c).setParent(this);
		}

		// Each child's validate appends the handlers it finds sharing a grid. These are removed
		// from their parent array only after the loop over Cells ends, because Cells may be that
		// parent list and removing during the for-each would break its iteration.
		List duplicates = new LinkedList();
		for (Object c : Cells)
			((IMEInventoryHandler) c).validate(duplicates);

		for (Object c : duplicates)
		{
			IMEInventoryHandler p = ((IMEInventoryHandler) c).getParent();
			if ( p != null && p instanceof MEInventoryArray )
				((MEInventoryArray)p).Cells.remove(c);
			((IMEInventoryHandler) c).setParent(null);
		}

		// Sorting happens after duplicates are removed, so only the remaining children are
		// ordered.
		Collections.sort(Cells,COMPARATOR);
	}

	public static IMEInventoryHandler getMEInventoryArray(List list)
	{
		try
		{
			return new MEInventoryArray(list);
		}
		catch (AppEngException e)
		{
			return null;
		}
	}

	public long totalBytes()
	{
		int totalBytes = 0;

		for (Object c : Cells)
			totalBytes += ((IMEInventoryHandler) c).totalBytes();

		return totalBytes;
	}

	public long freeBytes()
	{
		int freeBytes = 0;

		for (Object c : Cells)
			freeBytes += ((IMEInventoryHandler) c).freeBytes();

		return freeBytes;
	}

	public long usedBytes()
	{
		int usedBytes = 0;

		for (Object c : Cells)
			usedBytes += ((IMEInventoryHandler) c).usedBytes();

		return usedBytes;
	}

	public long storedItemTypes()
	{
		int storedItemTypes = 0;

		for (Object c : Cells)
			storedItemTypes += ((IMEInventoryHandler) c).storedItemTypes();

		return (short) storedItemTypes;
	}

	public long storedItemCount()
	{
		long storedItemCount = 0;

		for (Object c : Cells)
			storedItemCount += ((IMEInventoryHandler) c).storedItemCount();

		return storedItemCount;
	}

	public long remainingItemTypes()
	{
		int remainingItemTypes = 0;

		for (Object c : Cells)
			remainingItemTypes += ((IMEInventoryHandler) c).remainingItemTypes();

		return remainingItemTypes;
	}

	public long remainingItemCount()
	{
		long remainingItemCount = 0;

		for (Object c : Cells)
			remainingItemCount += ((IMEInventoryHandler) c).remainingItemCount();

		return remainingItemCount;
	}

	public long unusedItemCount()
	{
		long unusedItemCount = 0;

		for (Object c : Cells)
			unusedItemCount += ((IMEInventoryHandler) c).unusedItemCount();

		return unusedItemCount;
	}

	@Override
	public long getTotalItemTypes()
	{
		long totalItemTypes = 0;

		for (Object c : Cells)
			totalItemTypes += ((IMEInventoryHandler) c).getTotalItemTypes();

		return totalItemTypes;
	}

	@Override
	public boolean canHoldNewItem()
	{
		// A READ array never accepts; otherwise the result is true if any child can take a new
		// item.
		if ( flow == ItemFlow.READ )
			return false;

		for (Object c : Cells)
			if ( ((IMEInventoryHandler) c).canHoldNewItem() )
				return true;
		return false;
	}

	@Override
	public boolean containsItemType(IAEItemStack i)
	{
		for (Object c : Cells)
			if ( ((IMEInventoryHandler) c).containsItemType(i) )
				return true;
		return false;
	}

	@Override
	public long countOfItemType(IAEItemStack i)
	{
            if ( flow == ItemFlow.WRITE )
                return 0;

            long total = 0;
            for (Object c : Cells)
                total += ( (IMEInventoryHandler) c).countOfItemType(i);
            return total;
	}

	@Override
	public IItemList getAvailableItems(IItemList out)
	{
		if ( flow == ItemFlow.WRITE )
			return out;

		for (Object c : Cells)
		{
			// The priority on out is set before each child adds, so entries carry the priority of
			// the child they came from. A nested MEInventoryNetwork is listed through its own
			// getAvailableItems and copied in with add, while other children write into out
			// directly.
			out.setCurrentPriority( ((IMEInventoryHandler) c).getPriority() );
			if ( c instanceof MEInventoryNetwork )
			{
				for (IAEItemStack i : ((MEInventoryNetwork)c).getAvailableItems())
					out.add(i);
			}
			else
				out = ((IMEInventoryHandler) c).getAvailableItems(out);
		}

		return out;
	}

	@Override
	public IAEItemStack calculateItemAddition(IAEItemStack input)
	{
		if ( flow == ItemFlow.READ )
			return input;

		for (Object c : Cells)
		{
			// Each child lowers the leftover in turn, and null means everything would fit.
			input = ((IMEInventoryHandler) c).calculateItemAddition(input);
			if ( input == null )
				return input;
		}

		return input;
	}

	@Override
	public IAEItemStack addItems(IAEItemStack input)
	{
		if(input==null)
			return null;
		if(input.getStackSize()==0)
			return null;

		if ( flow == ItemFlow.READ )
			return input;

		// The array's own filter and at least one child must accept the item.
		if ( !canAccept(input) )
			return input;

		// Snapshot of the original amount, used to report how much was stored.
		IAEItemStack begin = input.copy();

		// The add runs in three passes: children already holding the item, then preformatted
		// children that accept it, then every child. Each pass continues with the leftover from
		// the one before.
		for (Object c : Cells)
		{
			IMEInventoryHandler inv = (IMEInventoryHandler) c;
			if ( inv.containsItemType(input) )
			{
				input = inv.addItems(input);
				if ( input == null )
				{
					updateSrc(begin.getStackSize(), begin);
					return input;
				}

			}
		}

		for (Object c : Cells)
		{
			IMEInventoryHandler inv = (IMEInventoryHandler) c;
			if ( inv.isPreformatted() && inv.canAccept(input) )
			{
				input = inv.addItems(input);
				if ( input == null )
				{
					updateSrc(begin.getStackSize(), begin);
					return input;
				}
			}
		}

		for (Object c : Cells)
		{
			input = ((IMEInventoryHandler) c).addItems(input);
			if ( input == null )
			{
				updateSrc(begin.getStackSize(), begin);
				return input;
			}
		}

		// Reports only the amount stored; 64 offered with 10 left over reports 54.
		updateSrc(begin.getStackSize() - input.getStackSize(), begin);
		return input;
	}

	private void updateSrc(long l,IAEItemStack begin)
	{
		// Nothing is sent when there are no targets or no change. The sign of l chooses an add or
		// extract notice, and its magnitude sets the size of the copy.
		if ( src == null || l == 0 )
			return;
		IAEItemStack changed = begin.copy();
		changed.setStackSize( Math.abs( l ) );
		for (Object t : src)
			if ( l > 0 )
				((INetworkNotifiable) t).notifyAddItems( changed );
			else
				((INetworkNotifiable) t).notifyExtractItems( changed );
	}

	@Override
	public IAEItemStack extractItems(IAEItemStack request)
	{
		if ( flow == ItemFlow.WRITE )
			return null;

		// Req carries the amount still wanted, capped at the item's func_77639_j(), and Gathered
		// adds up what the children return. Children are tried in reverse order, so lower-priority
		// cells are drained first.
		IAEItemStack Gathered = request.copy();
		IAEItemStack Req = request.copy();
		int request_stackSize = (int) request.getStackSize();

		if ( request_stackSize > request.getItem().func_77639_j() )
			request_stackSize = request.getItem().func_77639_j();
		Req.setStackSize(request_stackSize);
		Gathered.setStackSize(0);

		for (Object c : Lists.reverse(Cells) )
		{
			IMEInventoryHandler inv = (IMEInventoryHandler) c;

			IAEItemStack retrieved = inv.extractItems(Req);
			if ( retrieved != null )
			{
				Gathered.incStackSize( retrieved.getStackSize() );
				Req.decStackSize( retrieved.getStackSize() );
			}

			if ( request_stackSize == Gathered.getStackSize() )
			{
				// Req serves as the item template, and the negative amount makes this an extract
				// notice.
				updateSrc(-request_stackSize, Req);
				return Gathered;
			}
		}

		// Null when no child returned anything.
		if ( Gathered.getStackSize() == 0)
			return null;

		updateSrc(-Gathered.getStackSize(), Req);
		return Gathered;
	}

	@Override
	public long getAvailableSpaceByItem(IAEItemStack i,long maxNeeded)
	{
		if ( flow == ItemFlow.READ )
			return 0;

		long totalSpace = 0;

		for (Object c : Cells)
		{
			totalSpace += ((IMEInventory) c).getAvailableSpaceByItem(i, maxNeeded);

			// Once the total passes maxNeeded, maxNeeded itself is returned, while -1 means no
			// cap; with children offering 40 and 40 and maxNeeded 50, the second child brings the
			// total to 80, so 50 is returned.
			if (maxNeeded != -1 && totalSpace > maxNeeded)
				return maxNeeded;
		}

		return totalSpace;
	}

	@Override
	public List getPreformattedItems()
	{
		return new ArrayList();
	}

	@Override
	public boolean isPreformatted()
	{
		// Any filter set through setPreformattedItems counts, even an empty one.
		return filter != null;
	}

	@Override
	public void setPreformattedItems(IItemList list) {
		// The list's stacks are copied into a new ArrayList, and null clears the filter.
		if ( list != null )
		{
			filter = new ArrayList();
			for (IAEItemStack a :list)
				filter.add(a);
		}
		else
			filter = null;
	}

	boolean fuzzyFilter;

	@Override
	public void setName(String n)
	{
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
	public String getName()
	{
		return "";
	}

	@Override
	public void setGrid(IGridInterface grid) {
		this.grid = grid;
	}

	@Override
	public IGridInterface getGrid() {
		return grid;
	}

	@Override
	public void removeGrid(IGridInterface grid, IMEInventoryHandler ignore, List duplicates) {
		// Searches the subtree and skips ignore. A child on the given grid is collected as a
		// duplicate and not searched further, while every other child is searched recursively.
		Iterator i = Cells.iterator();
		while (i.hasNext())
		{
			IMEInventoryHandler h = (IMEInventoryHandler) i.next();
			if ( h == ignore )
				continue;

			if ( h.getGrid() == grid )
				duplicates.add(h);
			else
				h.removeGrid(grid, ignore, duplicates);
		}
	}

	@Override
	public void validate(List duplicates) {
		// Handlers already collected are skipped. An array on a grid climbs to the topmost parent
		// and searches that whole tree for other handlers on the same grid, and then each child is
		// validated.
		if ( duplicates.indexOf(this) != -1 )
			return;
		if ( getGrid() != null )
		{
			IMEInventoryHandler top = this;
			while(top.getParent() != null)
				top = top.getParent();
			top.removeGrid(getGrid(), this, duplicates);
		}
		for (Object c : Cells)
		{
			((IMEInventoryHandler) c ).validate(duplicates);
		}
	}

	@Override
	public boolean isFuzzyPreformatted() {
		return this.fuzzyFilter;
	}

	@Override
	public void setFuzzyPreformatted(boolean nf) {
		fuzzyFilter = nf;
	}

	public boolean canFilterAccept(IAEItemStack s)
	{
		// Without a filter every item passes. With one, an item must match some entry, using the
		// 99 percent fuzzy comparison in fuzzy mode and a precise match otherwise.
		if ( isPreformatted() )
		{
			for (int x = 0; x < filter.size(); x++)
			{
				if ( isFuzzyPreformatted() )
				{
					if ( Platform.isSameItemFuzzy( (IAEItemStack) filter.get(x) ,s, FuzzyMode.Percent_99) )
						return true;
				}
				else if ( Platform.isSameItemPrecise( (IAEItemStack) filter.get(x),s ) )
					return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public boolean canAccept(IAEItemStack input)
	{
		if ( canFilterAccept(input) == false )
			return false;

		for (Object c : Cells)
			if ( ((IMEInventoryHandler) c).canAccept(input) )
				return true;
		return false;
	}

    @Override
    public IItemList getAvailableItems()
    {
        return getAvailableItems(new ItemList());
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
