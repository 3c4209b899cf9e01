// Stand-in for NotEnoughItems: only what this mod calls.
package codechicken.nei.recipe;

import java.util.List;

import codechicken.nei.PositionedStack;

public interface IRecipeHandler
{
	int numRecipes();

	List<PositionedStack> getIngredientStacks(int recipe);
}
