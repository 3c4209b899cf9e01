package appeng.common.registries;

import appeng.api.IGrinderRecipeManager;
import appeng.util.Platform;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class AppEngGrinderRecipeManager implements IGrinderRecipeManager
{

	public static class Recipe
	{
		public final ItemStack in, out;
		// crank turns per input item
		public final int effort;

		Recipe(ItemStack in, ItemStack out, int effort)
		{
			this.in = in;
			this.out = out;
			this.effort = effort;
		}
	}

	public final List<Recipe> recipes = new ArrayList<Recipe>();

	// The first recipe for an input stays: a recipe sent by another mod before postInit wins over the built-in one.
	public void addRecipe(ItemStack in, ItemStack out, int effort)
	{
		// Null stacks are ignored. Effort is at least 1, so 0 or -5 becomes 1.
		if (in != null && out != null && getRecipeForInput(in) == null)
			recipes.add(new Recipe(in.func_77946_l(), out.func_77946_l(), Math.max(1, effort)));
	}

	public Recipe getRecipeForInput(ItemStack is)
	{
		if (is == null)
			return null;
		// Returns the first match in insertion order. addRecipe keeps one recipe per input type.
		for (Recipe r : recipes)
			if (Platform.isSameItemType(r.in, is))
				return r;
		return null;
	}

}
