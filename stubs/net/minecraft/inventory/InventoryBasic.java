// Stand-in for the game: only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
	private final String name;
	private final ItemStack[] stacks;

	/**
	 * The localized flag is ignored here; the game keeps it.
	 */
	public InventoryBasic(String name, boolean localized, int size)
	{
		this.name = name;
		stacks = new ItemStack[size];
	}

	public int func_70302_i_()
	{
		return stacks.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return stacks[slot];
	}

	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack s = stacks[slot];
		if (s == null)
			return null;
		ItemStack part = s.func_77979_a(Math.min(amount, s.field_77994_a));
		if (s.field_77994_a <= 0)
			stacks[slot] = null;
		func_70296_d();
		return part;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		stacks[slot] = stack;
		func_70296_d();
	}

	public String func_70303_b()
	{
		return name;
	}

	public void func_70296_d()
	{
	}
}
