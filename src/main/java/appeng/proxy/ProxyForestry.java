/*
 * Serves itself as the comparison provider for Forestry genetic items and refuses construction
 * when Forestry is absent. canHandle picks out the individuals, and sameItem then compares them by
 * species.
 */
package appeng.proxy;

import appeng.api.ISpecialComparisonProvider;

import cpw.mods.fml.common.Loader;

import forestry.api.genetics.AlleleManager;

import net.minecraft.item.ItemStack;

// Genetic items (bees, trees) count as the same item when their species match.
public class ProxyForestry implements IProxyForestry, ISpecialComparisonProvider
{

	public ProxyForestry()
	{
		if ( !Loader.isModLoaded( "Forestry" ) )
			throw new NoClassDefFoundError( "Forestry" );
	}

	@Override
	public ISpecialComparisonProvider getGeneticsComparisonProvider()
	{
		return this;
	}

	@Override
	public boolean canHandle(ItemStack is)
	{
		return AlleleManager.isIndividual( is );
	}

	@Override
	public boolean sameItem(ItemStack a, ItemStack b)
	{
		// The items must share an id, b must also be an individual and the species must be equal;
		// a is not tested as an individual here, since canHandle is where that test is made.
		return a.field_77993_c == b.field_77993_c && AlleleManager.isIndividual( b ) && AlleleManager.getSpecies( a ).equals( AlleleManager.getSpecies( b ) );
	}

}
