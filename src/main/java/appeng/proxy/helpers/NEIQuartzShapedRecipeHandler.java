/*
 * Each lookup call fills a fresh handler and returns it, leaving the called instance untouched.
 * The viewer then reads the returned handler through numRecipes and getIngredientStacks, and both
 * index into its found list. A recipe request matches the given item against a recipe's output. A
 * usage request matches it against each stack in the recipe's grid.
 */
package appeng.proxy.helpers;

import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ShapedRecipes;

// Finds the mod's shaped crafting recipes (output an appeng item) that make, or use, an item.
public class NEIQuartzShapedRecipeHandler implements ICraftingHandler, IUsageHandler
{

	/**
	 * Filled only by lookup, in the crafting manager's list order; getIngredientStacks takes an
	 * index into it.
	 */
	final List<ShapedRecipes> found = new ArrayList<ShapedRecipes>();

	@Override
	public ICraftingHandler getRecipeHandler(String outputId, Object... results)
	{
		return lookup( results, true );
	}

	@Override
	public IUsageHandler getUsageHandler(String inputId, Object... ingredients)
	{
		return lookup( ingredients, false );
	}

	private NEIQuartzShapedRecipeHandler lookup(Object[] items, boolean byOutput)
	{
		NEIQuartzShapedRecipeHandler h = new NEIQuartzShapedRecipeHandler();
		// Only the first argument counts, and only if it is an ItemStack; otherwise want stays
		// null and the returned handler holds zero recipes.
		ItemStack want = items.length > 0 && items[0] instanceof ItemStack ? (ItemStack) items[0] : null;
		for (Object o : CraftingManager.func_77594_a().func_77592_b())
			if ( o instanceof ShapedRecipes && want != null )
			{
				ShapedRecipes r = (ShapedRecipes) o;
				Item out = r.func_77571_b().func_77973_b();
				boolean match = false;
				// A recipe stack of damage -1 matches any damage.
				for (ItemStack is : byOutput ? new ItemStack[] { r.func_77571_b() } : r.field_77574_d)
					match |= is != null && is.field_77993_c == want.field_77993_c && (is.func_77960_j() == -1 || is.func_77960_j() == want.func_77960_j());
				// The output item's class must sit in the appeng package, so a matching recipe
				// from another mod is skipped.
				if ( match && out != null && out.getClass().getName().startsWith( "appeng." ) )
					h.found.add( r );
			}
		return h;
	}

	@Override
	public int numRecipes()
	{
		return found.size();
	}

	// Laid out as the viewer's crafting grid, 18 pixels a slot from (25, 6).
	@Override
	public List<PositionedStack> getIngredientStacks(int recipe)
	{
		ShapedRecipes r = found.get( recipe );
		List<PositionedStack> l = new ArrayList<PositionedStack>();
		for (int y = 0; y < r.field_77577_c; y++)
			for (int x = 0; x < r.field_77576_b; x++)
			{
				// The grid is stored row by row with field_77576_b stacks per row. With width 3, x
				// 1 and y 2 it reads index 7 and draws at (43, 42).
				ItemStack in = r.field_77574_d[y * r.field_77576_b + x];
				if ( in != null )
					l.add( new PositionedStack( in, 25 + 18 * x, 6 + 18 * y ) );
			}
		return l;
	}

}
