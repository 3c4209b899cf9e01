// Stand-in for the game: only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic
{
	private final int width;
	private final Container eventHandler;

	public InventoryCrafting(Container eventHandler, int width, int height)
	{
		super("container.crafting", false, width * height);
		this.width = width;
		this.eventHandler = eventHandler;
	}

	public ItemStack func_70463_b(int column, int row)
	{
		return column >= 0 && column < width && row >= 0 && column + row * width < func_70302_i_() ? func_70301_a(column + row * width) : null;
	}

	public void func_70296_d()
	{
		eventHandler.func_75130_a(this);
	}
}
