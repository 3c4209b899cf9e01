/*
 * Makes the player's carried stack a one-slot inventory for InventoryAdaptor, keeping the default
 * limit of 64 and no insert or extract checks.
 */
package appeng.util.inv;

import appeng.util.InventoryAdaptor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

// the stack the player holds on the cursor
public class AdaptorPlayerHand extends InventoryAdaptor
{

	private final EntityPlayer who;

	public AdaptorPlayerHand(EntityPlayer who) {
		this.who = who;
	}

	@Override
	protected int size()
	{
		// get and set ignore the slot number.
		return 1;
	}

	@Override
	protected ItemStack get(int slot)
	{
		return who.field_71071_by.func_70445_o();
	}

	@Override
	protected void set(int slot, ItemStack is)
	{
		who.field_71071_by.func_70437_b( is );
	}

}
