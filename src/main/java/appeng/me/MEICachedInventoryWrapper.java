/*
 * Wraps a plain inventory for the network. It lists the slots through the owner's per-slot cache
 * and reports each successful insert or extraction back to the owner. The owner must also
 * implement INetworkNotifiable, because both reports cast to it.
 */
package appeng.me;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;
import appeng.interfaces.INetworkNotifiable;
import appeng.interfaces.ISharedTagCompoundCache;
import appeng.util.InventoryAdaptor;

import net.minecraft.inventory.IInventory;

// reuses the owner's cached stacks when listing, and tells the owner what the network added or took
public class MEICachedInventoryWrapper extends MEIInventoryWrapper
{

	private final ISharedTagCompoundCache owner;

	public MEICachedInventoryWrapper(ISharedTagCompoundCache owner, IInventory inv, InventoryAdaptor adaptor) {
		super( inv, adaptor );
		this.owner = owner;
	}

	@Override
	public synchronized IItemList getAvailableItems(IItemList out)
	{
		// The cache is sized to the slot count before any slot is read.
		owner.checkCacheSetup( target.func_70302_i_() );
		for (int x = 0; x < target.func_70302_i_(); x++)
			out.addStorage( owner.getItem( x, target.func_70301_a( x ) ) );
		return out;
	}

	@Override
	public synchronized IAEItemStack addItems(IAEItemStack input)
	{
		IAEItemStack left = super.addItems( input );
		if ( input != null )
		{
			IAEItemStack added = input.copy();
			// The amount added is the input less what was left over: 64 in with 10 left reports
			// 54, and nothing is reported when all 64 were left.
			if ( left != null )
				added.decStackSize( left.getStackSize() );
			if ( added.getStackSize() > 0 )
				((INetworkNotifiable) owner).notifyAddItems( added );
		}
		return left;
	}

	@Override
	public synchronized IAEItemStack extractItems(IAEItemStack request)
	{
		IAEItemStack got = super.extractItems( request );
		if ( got != null )
			((INetworkNotifiable) owner).notifyExtractItems( got );
		return got;
	}

}
