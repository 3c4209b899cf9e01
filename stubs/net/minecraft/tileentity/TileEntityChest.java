// Stand-in for the game: only what this mod calls.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity implements IInventory
{
	private final ItemStack[] stacks = new ItemStack[27];

	public int func_70302_i_()
	{
		return stacks.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return stacks[slot];
	}

	/**
	 * Unlike the game's chest, changes here never call func_70296_d or cap stack sizes.
	 */
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack s = stacks[slot];
		if (s == null)
			return null;
		ItemStack part = s.func_77979_a(Math.min(amount, s.field_77994_a));
		if (s.field_77994_a <= 0)
			stacks[slot] = null;
		return part;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		stacks[slot] = stack;
	}

	public String func_70303_b()
	{
		return "container.chest";
	}
}
