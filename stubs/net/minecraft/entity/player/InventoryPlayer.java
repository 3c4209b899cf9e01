// Stand-in for the game: only what this mod calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

// The 36 main slots (0..8 the hotbar) and the stack held on the cursor; no armour.
public class InventoryPlayer extends InventoryBasic
{
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack cursor;

	public InventoryPlayer(EntityPlayer player)
	{
		super("container.inventory", false, 36);
		field_70458_d = player;
	}

	public ItemStack func_70448_g()
	{
		return func_70301_a(field_70461_c);
	}

	// Fills equal stacks first, then empty slots; true when all of the stack went in.
	public boolean func_70441_a(ItemStack stack)
	{
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < func_70302_i_() && stack.field_77994_a > 0; i++)
			{
				ItemStack s = func_70301_a(i);
				if (pass == 0 && s != null && s.func_77969_a(stack) && ItemStack.func_77970_a(s, stack))
				{
					int n = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
					s.field_77994_a += Math.max(n, 0);
					stack.field_77994_a -= Math.max(n, 0);
				}
				else if (pass == 1 && s == null)
				{
					func_70299_a(i, stack.func_77979_a(Math.min(stack.field_77994_a, stack.func_77976_d())));
				}
			}
		return stack.field_77994_a <= 0;
	}

	public ItemStack func_70445_o()
	{
		return cursor;
	}

	public void func_70437_b(ItemStack stack)
	{
		cursor = stack;
	}
}
