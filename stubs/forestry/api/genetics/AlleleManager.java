// Stand-in for Forestry: only what this mod calls.
package forestry.api.genetics;

import net.minecraft.item.ItemStack;

public class AlleleManager
{
	// A bee, tree or other genetic item carries its species in its tag.
	public static boolean isIndividual(ItemStack is)
	{
		return is != null && is.func_77978_p() != null && !getSpecies( is ).isEmpty();
	}

	public static String getSpecies(ItemStack is)
	{
		return is.func_77978_p().func_74779_i( "species" );
	}
}
