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
		for (Object o : CraftingManager.func_77594_a().func_77592_b())
			if ( o instanceof ShapedRecipes && items.length > 0 && items[0] instanceof ItemStack )
			{
				ShapedRecipes r = (ShapedRecipes) o;
				Item out = r.func_77571_b().func_77973_b();
				boolean match = byOutput && matches( r.func_77571_b(), (ItemStack) items[0] );
				for (ItemStack in : r.field_77574_d)
					match |= !byOutput && in != null && matches( in, (ItemStack) items[0] );
				if ( match && out != null && out.getClass().getName().startsWith( "appeng." ) )
					h.found.add( r );
			}
		return h;
	}

	// A recipe stack of damage -1 matches any damage.
	private static boolean matches(ItemStack recipeStack, ItemStack is)
	{
		return recipeStack.field_77993_c == is.field_77993_c && (recipeStack.func_77960_j() == -1 || recipeStack.func_77960_j() == is.func_77960_j());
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
				ItemStack in = r.field_77574_d[y * r.field_77576_b + x];
				if ( in != null )
					l.add( new PositionedStack( in, 25 + 18 * x, 6 + 18 * y ) );
			}
		return l;
	}

	@Override
	public PositionedStack getResultStack(int recipe)
	{
		return new PositionedStack( found.get( recipe ).func_77571_b(), 119, 24 );
	}

}
