// Stand-in for NotEnoughItems: only what this mod calls.
package codechicken.nei.recipe;

public interface ICraftingHandler extends IRecipeHandler
{
	// The recipes that make the results (outputId "item": one ItemStack).
	ICraftingHandler getRecipeHandler(String outputId, Object... results);
}
