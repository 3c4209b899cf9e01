// Stand-in for Thermal Expansion: only what this mod calls.
package thermalexpansion.api.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PulverizerManager
{
	// Each recipe: { Integer energy, input, primary output, secondary output or null }.
	public static final List<Object[]> recipes = new ArrayList<Object[]>();

	public static void addRecipe(int energy, ItemStack input, ItemStack primaryOutput, ItemStack secondaryOutput)
	{
		recipes.add( new Object[] { energy, input, primaryOutput, secondaryOutput } );
	}
}
