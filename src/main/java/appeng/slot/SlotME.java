/*
 * A scrolling view slot over a networked ME inventory. On the client it shows the entry at
 * typeOffset in the network's available list; on the server it shows only the stack set by
 * attuneSlot, cleared by resetSlot. realOffset is the fixed base index and setScroll moves
 * typeOffset by whole rows. Items go into or out of the network's cell only as far as
 * usePowerForAddition allows.
 */
package appeng.slot;

import appeng.api.IAEItemStack;
import appeng.api.me.util.IMEInventory;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.common.AppEngConfiguration;
import appeng.me.NetworkedIMEI;
import appeng.util.AEItemStack;
import appeng.util.Platform;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class SlotME extends AppEngSlot
{

	ItemStack realItem;
	ItemStack displayItem;
	ItemStack AttunedSlot;
	private final NetworkedIMEI cp;
	private int typeOffset;
	private final int realOffset;

	public SlotME(NetworkedIMEI inv, int _TypeOffset, int x, int y) {
		super(null, 0, x, y);
		cp = inv;
		realOffset = _TypeOffset;
		typeOffset = _TypeOffset;
	}

	public void setScroll(int rows, int perRow)
	{
		// For example base 2 scrolled 3 rows of 9 gives index 29.
		typeOffset = realOffset + rows * perRow;
	}

	public void resetSlot()
	{
		AttunedSlot = null;
	}

	public boolean attuneSlot(ItemStack stack)
	{
		AttunedSlot = stack;
		return true;
	}

	public void func_75220_a(ItemStack newStack, ItemStack oldStack)
	{
		// Only item ids are compared; when the stack shrank, the difference goes to func_75210_a,
		// which does nothing here.
		if (newStack != null && oldStack != null && newStack.field_77993_c == oldStack.field_77993_c)
		{
			int diff = oldStack.field_77994_a - newStack.field_77994_a;

			if (diff > 0)
			{
				this.func_75210_a(newStack, diff);
			}
		}
	}

	protected void func_75210_a(ItemStack stack, int amount)
	{

	}

	protected void func_75208_c(ItemStack stack)
	{

	}

	public void func_82870_a(EntityPlayer player, ItemStack stack)
	{
		this.func_75218_e();
	}

	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	public ItemStack addToInv(ItemStack stack)
	{
		IMEInventoryHandler ime = this.cp.provideCell();

		if ( stack == null )
			return null;

		// A negative size is treated as 1.
		if ( stack.field_77994_a < 0 )
			stack.field_77994_a = 1;
		
		// With no cell, the whole stack is handed back as leftover.
		if (ime == null)
			return stack;

		IAEItemStack o = null;
		if (AppEngConfiguration.requirePower)
		{
			// Items not covered by power go straight into the leftover o; with 10 items and power
			// for 6, toAdd is 6, o starts at 4, and if the cell refuses 2, o ends at 6.
			int ItemsToAdd = this.cp.usePowerForAddition(stack.field_77994_a, 1);
			if (ItemsToAdd <= 0)
				return stack;

			IAEItemStack toAdd = AEItemStack.create(stack);
			o = AEItemStack.create(stack);
			toAdd.setStackSize(ItemsToAdd);
			o.setStackSize(stack.field_77994_a - ItemsToAdd);

			toAdd = ime.addItems(toAdd);
			if (toAdd != null)
				o.incStackSize(toAdd.getStackSize());

			// A leftover of zero means everything fit, reported as null.
			if (o.getStackSize() == 0)
				o = null;
		}
		else
			o = ime.addItems(AEItemStack.create(stack));

		if (o == null)
			return null;

		return o.getItemStack();
	}

	public ItemStack func_75211_c()
	{
		if (Platform.isServer())
		{
			if (AttunedSlot != null)
				return AttunedSlot;
			return null;
		}

		IAEItemStack is = null;

		List sr = this.cp.getAvailableItems();

		if (sr != null && sr.size() > typeOffset)
			is = (IAEItemStack) sr.get(typeOffset);

		if (is != null)
		{
			ItemStack listItem = Platform.getSharedItemStack(is);

			// A type with zero stored but a positive requestable count gets that count as a
			// negative size, clamped at Integer.MIN_VALUE before the int cast; 5 requestable gives
			// -5.
			if (is.getCountRequestable() > 0 && listItem.field_77994_a == 0)
				listItem.field_77994_a = (int) Math.max(-is.getCountRequestable(), Integer.MIN_VALUE);

			// When the listed item matches the cached one, only both cached sizes are updated and
			// the same displayItem object is returned.
			if (Platform.isSameItem(realItem, listItem))
			{

				displayItem.field_77994_a = listItem.field_77994_a;
				realItem.field_77994_a = listItem.field_77994_a;

				return displayItem;
			}

			displayItem = listItem.func_77946_l();
			realItem = Platform.cloneItemStack(listItem);
			return displayItem;
		}

		// No list, or an offset past its end, clears both caches.
		displayItem = null;
		realItem = null;
		return null;
	}
	
	public ItemStack getDisplayStack()
	{
		func_75211_c();
		return displayItem;
	}

	public void func_75215_d(ItemStack stack)
	{

	}

	public void func_75218_e()
	{

	}

	public int func_75219_a()
	{
		return Integer.MAX_VALUE;
	}

	public ItemStack func_75209_a(int amount)
	{
		IMEInventory ime = this.cp.provideCell();

		if (ime == null)
			return null;

		ItemStack is = func_75211_c();

		if (is == null)
			return null;

		IAEItemStack request = AEItemStack.create(is);
		// The request is cut to what power covers; with power for none, nothing is extracted and
		// null is returned.
		request.setStackSize(cp.usePowerForAddition(amount, 1));

		if (request.getStackSize() > 0)
		{
			IAEItemStack rv = ime.extractItems(request);
			if (rv != null)
				return rv.getItemStack();
		}

		return null;
	}

	public boolean func_75217_a(IInventory inventory, int index)
	{
		return false;
	}

	public boolean func_82869_a(EntityPlayer player)
	{
		// Taking is allowed only while the network provides a cell.
		IMEInventory ime = this.cp.provideCell();
		if (ime == null)
			return false;

		return true;
	}

	public ItemStack getCmpStack()
	{
		// refresh...
		func_75211_c();
		// Unlike getDisplayStack, this returns realItem after the refresh.
		return realItem;
	}

}
