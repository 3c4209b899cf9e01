// Stand-in for the game: only what this mod calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

// A width x height pattern anywhere in the 3x3 grid, also mirrored; damage -1 matches any.
public class ShapedRecipes implements IRecipe
{
	public final int field_77576_b;
	public final int field_77577_c;
	public final ItemStack[] field_77574_d;
	private final ItemStack output;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output)
	{
		field_77576_b = width;
		field_77577_c = height;
		field_77574_d = items;
		this.output = output;
	}

	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		for (int i = 0; i <= 3 - field_77576_b; i++)
			for (int j = 0; j <= 3 - field_77577_c; j++)
				if (matches(grid, i, j, true) || matches(grid, i, j, false))
					return true;
		return false;
	}

	private boolean matches(InventoryCrafting grid, int left, int top, boolean mirror)
	{
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 3; y++)
			{
				int px = x - left;
				int py = y - top;
				ItemStack want = null;
				if (px >= 0 && py >= 0 && px < field_77576_b && py < field_77577_c)
					want = field_77574_d[(mirror ? field_77576_b - px - 1 : px) + py * field_77576_b];
				if (!fits(want, grid.func_70463_b(x, y)))
					return false;
			}
		return true;
	}

	private static boolean fits(ItemStack want, ItemStack have)
	{
		if (want == null || have == null)
			return want == have;
		// The game treats damage 32767 as any, not -1.
		return want.field_77993_c == have.field_77993_c && (want.func_77960_j() == -1 || want.func_77960_j() == have.func_77960_j());
	}

	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return output.func_77946_l();
	}

	public int func_77570_a()
	{
		return field_77576_b * field_77577_c;
	}

	public ItemStack func_77571_b()
	{
		return output;
	}
}
