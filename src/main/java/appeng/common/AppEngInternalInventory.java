/*
 * Backs a tile's slots with a fixed-size array, offered both through the game's inventory methods
 * and as a storage view. Each filled slot is saved to NBT under "#" plus its index, e.g. "#3".
 */
package appeng.common;

import appeng.api.me.util.IMEInventory;
import appeng.interfaces.InvOperation;
import appeng.me.MEIInventoryWrapper;
import appeng.me.basetiles.TileME;
import appeng.me.tile.IInternalInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

// A tile's own slots; every change is reported to the owner's InvChanged.
public class AppEngInternalInventory implements IInternalInventory
{

	protected final TileME owner;
	protected final ItemStack[] inv;

	public AppEngInternalInventory(TileME owner, int size)
	{
		this.owner = owner;
		inv = new ItemStack[size];
	}

	/**
	 * With a null owner, changes go unreported.
	 */
	void changed(int slot, InvOperation op)
	{
		if (owner != null)
			owner.InvChanged(this, slot, op);
	}

	public IMEInventory getIMEI()
	{
		return new MEIInventoryWrapper(this, null);
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		for (int i = 0; i < inv.length; i++)
			if (inv[i] != null)
				tag.func_74766_a("#" + i, inv[i].func_77955_b(new NBTTagCompound()));
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		// Every slot is replaced from the tag, not only those with stored keys, and the owner is
		// not told.
		for (int i = 0; i < inv.length; i++)
			inv[i] = ItemStack.func_77949_a(tag.func_74775_l("#" + i));
	}

	public int func_70302_i_()
	{
		return inv.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return inv[slot];
	}

	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack is = inv[slot];
		if (is == null)
			return null;
		// Asking 10 from a slot of 4 gives 4 and empties the slot; the owner hears of it even when
		// nothing was taken.
		ItemStack part = is.func_77979_a(Math.min(amount, is.field_77994_a));
		if (is.field_77994_a <= 0)
			inv[slot] = null;
		changed(slot, InvOperation.decrStackSize);
		return part;
	}

	public ItemStack func_70304_b(int slot)
	{
		return null;
	}

	/**
	 * Keeps the given object, not a copy, and cuts its count to 64 in place, so a count of 70
	 * becomes 64 in the caller's stack too.
	 */
	public void func_70299_a(int slot, ItemStack is)
	{
		if (is != null && is.field_77994_a > func_70297_j_())
			is.field_77994_a = func_70297_j_();
		inv[slot] = is;
		changed(slot, InvOperation.setInventorySlotContents);
	}

	public String func_70303_b()
	{
		return "appeng.internal";
	}

	public boolean func_94042_c()
	{
		return false;
	}

	public int func_70297_j_()
	{
		return 64;
	}

	public void func_70296_d()
	{
		// Slot -1 means the whole inventory.
		changed(-1, InvOperation.markDirty);
	}

	public boolean func_70300_a(EntityPlayer p)
	{
		return true;
	}

	public void func_70295_k_()
	{
	}

	public void func_70305_f()
	{
	}

	public boolean func_94041_b(int slot, ItemStack is)
	{
		return true;
	}

}
