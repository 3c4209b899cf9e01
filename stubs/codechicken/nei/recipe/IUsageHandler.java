// Stand-in for NotEnoughItems: only what this mod calls.
package codechicken.nei.recipe;

public interface IUsageHandler extends IRecipeHandler
{
	// The recipes that use the ingredients (inputId "item": one ItemStack).
	IUsageHandler getUsageHandler(String inputId, Object... ingredients);
}
