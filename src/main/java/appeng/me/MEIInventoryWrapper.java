/*
 * Presents a plain slot inventory as a storage cell by scanning every slot index below
 * target.func_70302_i_() on each call, with nothing cached between calls. Adds go through the
 * adaptor when one is set; otherwise matching slots are topped up first and empty slots filled
 * after, each slot clamped to target.func_70297_j_() and the item's func_77976_d(). Extraction
 * walks the slots in index order, taking from matching stacks until the request is met. addItems,
 * calculateItemAddition, getAvailableItems and extractItems are synchronized on the wrapper, while
 * the counting methods are not.
 */
package appeng.me;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;
import appeng.api.me.util.IMEInventory;
import appeng.util.AEItemStack;
import appeng.util.InventoryAdaptor;
import appeng.util.ItemList;
import appeng.util.Platform;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class MEIInventoryWrapper implements IMEInventory
{

	/**
	 * iad may be null, in which case addItems and calculateItemAddition work on target's slots
	 * directly.
	 */
	public MEIInventoryWrapper(IInventory target, InventoryAdaptor iad) {
		this.target = target;
		this.adaptor = iad;
	}

	protected IInventory target;
	protected InventoryAdaptor adaptor;

	@Override
	public long storedItemTypes()
	{
		int types = 0;
		int count = 0;
		// Counts occupied slots, not distinct items, so two slots holding the same item add two.
		for (int x = 0; x < target.func_70302_i_(); x++)
		{
			ItemStack s = target.func_70301_a(x);
			if ( s != null )
			{
				types ++;
				count += s.field_77994_a;
			}
		}

		return (short) types;
	}

	@Override
	public long storedItemCount()
	{
		int types = 0;
		int count = 0;
		for (int x = 0; x < target.func_70302_i_(); x++)
		{
			ItemStack s = target.func_70301_a(x);
			if ( s != null )
			{
				types ++;
				count += s.field_77994_a;
			}
		}
		// Sum of field_77994_a over the non-null slots; for example, slots holding 10 and 64 give
		// 74.
		return count;
	}

	@Override
	public long remainingItemTypes()
	{
		// Each empty slot counts as one free type.
		int types = 0;
		for (int x = 0; x < target.func_70302_i_(); x++)
		{
			ItemStack s = target.func_70301_a(x);
			if ( s == null )
				types ++;
		}
		return types;
	}

	@Override
	public long remainingItemCount()
	{
		int count = 0;
		for (int x = 0; x < target.func_70302_i_(); x++)
		{
			ItemStack s = target.func_70301_a(x);
			// An occupied slot contributes its room left under func_70297_j_() and an empty slot
			// the whole limit; with a limit of 64 and slots holding 10 and nothing, this gives 54
			// + 64 = 118.
			if ( s != null )
				count += target.func_70297_j_() - s.field_77994_a;
			else
				count += target.func_70297_j_();
		}
		return count;
	}

	@Override
	public boolean containsItemType(IAEItemStack i)
	{
		for (int x = 0; x < target.func_70302_i_(); x++)
			if ( i.equals( target.func_70301_a(x) ) )
					return true;
		return false;
	}

	@Override
	public long countOfItemType(IAEItemStack i)
	{
		int total = 0;
		for (int x = 0; x < target.func_70302_i_(); x++)
		{
			ItemStack ss = target.func_70301_a(x);
			if ( i.equals(ss) )
				total += ss.field_77994_a;
		}
		return total;
	}

	@Override
	public synchronized IAEItemStack addItems(IAEItemStack stack)
	{
		// Null or zero-size input returns null, the same result as a fully stored add.
		if ( stack == null )
			return null;

		ItemStack toBeAdded = stack.getItemStack();
		if(toBeAdded.field_77994_a==0)
			return null;

		// With an adaptor the whole add is delegated, and its leftover (null when everything fit)
		// is wrapped.
		if ( adaptor != null )
		{
			ItemStack is = adaptor.addItems( toBeAdded );
			if ( is == null )
				return null;
			return AEItemStack.create( is );
		}

		// add is a copy whose field_77994_a tracks what is still to be placed, so the slot loops
		// never change toBeAdded.
		ItemStack add = Platform.cloneItemStack(toBeAdded);

		for (int x = 0; x < target.func_70302_i_(); x++)
		{
			ItemStack t = target.func_70301_a(x);
			if ( Platform.isSameItem(t, toBeAdded) )
			{
				int oriStack = t.field_77994_a;
				t.field_77994_a += add.field_77994_a;
				target.func_70299_a(x, t);

				if(t.field_77994_a > target.func_70297_j_())
					t.field_77994_a = target.func_70297_j_();

				if(t.field_77994_a > t.func_77976_d() )
					t.field_77994_a = t.func_77976_d();

				// Subtracts only what the slot actually gained after clamping; a slot of 60 given
				// 10 under a cap of 64 ends at 64, so add drops by 4 to 6.
				add.field_77994_a -= t.field_77994_a - oriStack;

				if( add.field_77994_a <= 0 )
					return null;
			}
		}

		// Empty slots get at most the inventory limit and the item's max stack each.
		for (int x = 0; x < target.func_70302_i_(); x++)
		{
			ItemStack t = target.func_70301_a(x);
			if ( t == null )
			{
				t = Platform.cloneItemStack(toBeAdded);
				t.field_77994_a = add.field_77994_a;

				if (t.field_77994_a > target.func_70297_j_())
					t.field_77994_a = target.func_70297_j_();

				if (t.field_77994_a > t.func_77976_d())
					t.field_77994_a = t.func_77976_d();

				add.field_77994_a -= t.field_77994_a;
				target.func_70299_a(x, t);

				if ( add.field_77994_a <= 0 )
					return null;
			}
		}

		// Whatever fit in no slot is returned as the leftover.
		return AEItemStack.create( add );
	}

	@Override
	public synchronized IAEItemStack calculateItemAddition(IAEItemStack input)
	{
		// Simulates the add by lowering toBeSimulated's count without writing any slot, in a
		// single pass that handles empty and matching slots in index order.
		ItemStack toBeSimulated = input.getItemStack();
		if ( adaptor != null )
			return AEItemStack.create( adaptor.simulateAdd(toBeSimulated) );

		for (int x = 0; x < target.func_70302_i_(); x++)
		{
			ItemStack t = target.func_70301_a(x);
			if ( t == null )
			{
				int st = toBeSimulated.field_77994_a;
				if ( st > target.func_70297_j_() )
					st = target.func_70297_j_();

				if ( st > toBeSimulated.func_77976_d() )
					st = toBeSimulated.func_77976_d();

				toBeSimulated.field_77994_a -= st;
				if ( toBeSimulated.field_77994_a <= 0 )
					return null;
			}
			else if ( Platform.isSameItem(t, toBeSimulated) )
			{
				int oriStack = t.field_77994_a;
				// For example, a slot of 50 with 30 incoming under a cap of 64 gives st = 64, so
				// 14 fit and 16 remain.
				int st = t.field_77994_a + toBeSimulated.field_77994_a;
				if ( st > target.func_70297_j_() )
					st = target.func_70297_j_();

				if ( st > t.func_77976_d() )
					st = t.func_77976_d();

				toBeSimulated.field_77994_a -= st - oriStack;
				if ( toBeSimulated.field_77994_a <= 0 )
					return null;
			}
		}

		return AEItemStack.create( toBeSimulated );
	}

	@Override
	synchronized public IItemList getAvailableItems(IItemList out)
	{
		for (int x = 0; x < target.func_70302_i_(); x++)
			out.addStorage( AEItemStack.create( target.func_70301_a(x) ) );
		return out;
	}

	@Override
	synchronized public IAEItemStack extractItems(IAEItemStack request)
	{
		// Gathered reuses the request's ItemStack, zeroed, as the accumulator, while Req is a copy
		// that holds the amount still wanted, capped at func_77976_d(), so one call never gathers
		// more than that cap.
		ItemStack Gathered = request.getItemStack();
		ItemStack Req = Platform.cloneItemStack(Gathered);
		int request_stackSize = Req.field_77994_a;

		if ( request_stackSize > Req.func_77976_d() )
			request_stackSize = Req.func_77976_d();
		Req.field_77994_a = request_stackSize;
		Gathered.field_77994_a = 0;

		for (int x = 0; x < target.func_70302_i_(); x++)
		{
			ItemStack sub = target.func_70301_a(x);
			if ( Platform.isSameItem(sub, Req) )
			{
				int reqNum = Req.field_77994_a;
				if ( reqNum > sub.field_77994_a )
					reqNum = Req.field_77994_a;

				ItemStack retrieved = null;

				// A slot smaller than the remaining request is taken whole; otherwise func_77979_a
				// splits exactly the remaining amount off it.
				if ( sub.field_77994_a < Req.field_77994_a )
				{
					retrieved = Platform.cloneItemStack(sub);
					sub.field_77994_a = 0;
				}
				else
				{
					retrieved = sub.func_77979_a(Req.field_77994_a);
				}

				// Emptied slots are set to null rather than left holding zero-size stacks.
				if ( sub.field_77994_a <= 0 )
					target.func_70299_a(x, null);
				else
					target.func_70299_a(x, sub);

				if ( retrieved != null )
				{
					Gathered.field_77994_a		+= retrieved.field_77994_a;
					Req.field_77994_a			-= retrieved.field_77994_a;
				}

				// Stops once the capped amount is gathered; asking 100 of an item with a cap of 64
				// from slots of 40 and 40 takes 40, then 24.
				if ( request_stackSize == Gathered.field_77994_a )
					return AEItemStack.create( Gathered );
			}
		}

		// Null means no slot matched.
		if ( Gathered.field_77994_a == 0)
			return null;

		return AEItemStack.create( Gathered );
	}

	@Override
	public long getTotalItemTypes()
	{
		// Reports the slot count as the type capacity.
		return target.func_70302_i_();
	}

	@Override
	public long getAvailableSpaceByItem(IAEItemStack i, long maxNeeded)
	{
		if ( i == null )
			return 0;

		int available = 0;
		// An empty slot counts a full func_77976_d() only if target.func_94041_b accepts the item
		// there, while a matching slot counts its remaining room. maxNeeded is not used.
		ItemStack in = Platform.getSharedItemStack(i);

		for (int x = 0; x < target.func_70302_i_(); x++)
		{
			ItemStack g = target.func_70301_a(x);

			if ( g == null )
			{
				if ( target.func_94041_b(x, in) )
					available += in.func_77976_d();
			}
			else if ( in.func_77969_a( g ) )
				available += g.func_77976_d() - g.field_77994_a;
		}

		return available;
	}

	@Override
	public IItemList getAvailableItems() {
		return getAvailableItems( new ItemList() );
	}

}
