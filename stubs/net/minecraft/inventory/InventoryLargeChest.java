// Stand-in for the game: only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

// A double chest: the slots of the upper half, then those of the lower.
public class InventoryLargeChest implements IInventory
{
	private final String name;
	private final IInventory upper;
	private final IInventory lower;

	/**
	 * A null half is not replaced by the other, unlike the game.
	 */
	public InventoryLargeChest(String name, IInventory upper, IInventory lower)
	{
		this.name = name;
		this.upper = upper;
		this.lower = lower;
	}

	private IInventory half(int slot)
	{
		return slot < upper.func_70302_i_() ? upper : lower;
	}

	private int index(int slot)
	{
		return slot < upper.func_70302_i_() ? slot : slot - upper.func_70302_i_();
	}

	public int func_70302_i_()
	{
		return upper.func_70302_i_() + lower.func_70302_i_();
	}

	public ItemStack func_70301_a(int slot)
	{
		return half(slot).func_70301_a(index(slot));
	}

	public ItemStack func_70298_a(int slot, int amount)
	{
		return half(slot).func_70298_a(index(slot), amount);
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		half(slot).func_70299_a(index(slot), stack);
	}

	public String func_70303_b()
	{
		return name;
	}

	public void func_70296_d()
	{
		upper.func_70296_d();
		lower.func_70296_d();
	}
}
