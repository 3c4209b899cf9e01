/*
 * Exposes a plain game inventory to InventoryAdaptor, taking the slot limit and the insert check
 * from the inventory itself. Extraction is refused only when the wrapped inventory is a side view
 * whose side forbids it.
 */
package appeng.util.inv;

import appeng.util.InventoryAdaptor;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class AdaptorIInventory extends InventoryAdaptor
{

	private final IInventory inv;

	public AdaptorIInventory(IInventory inv) {
		this.inv = inv;
	}

	@Override
	protected int size()
	{
		return inv.func_70302_i_();
	}

	@Override
	protected ItemStack get(int slot)
	{
		return inv.func_70301_a( slot );
	}

	@Override
	protected void set(int slot, ItemStack is)
	{
		inv.func_70299_a( slot, is );
	}

	@Override
	protected int limit()
	{
		return inv.func_70297_j_();
	}

	@Override
	protected boolean canInsert(int slot, ItemStack is)
	{
		return inv.func_94041_b( slot, is );
	}

	@Override
	protected boolean canExtract(int slot, ItemStack is)
	{
		// Every other inventory allows any extraction.
		return !(inv instanceof WrapperMCISidedInventory) || ((WrapperMCISidedInventory) inv).canExtract( slot, is );
	}

}
