/*
 * Collects comparison providers in the order they are added; duplicates are kept, and the list is
 * public for callers to read.
 */
package appeng.common.registries;

import appeng.api.ISpecialComparisonProvider;
import appeng.api.ISpecialComparisonRegistry;

import java.util.ArrayList;
import java.util.List;

public class AppEngSpecialComparisonRegistry implements ISpecialComparisonRegistry
{

	public final List<ISpecialComparisonProvider> providers = new ArrayList<ISpecialComparisonProvider>();

	public void addComparisonProvider(ISpecialComparisonProvider p)
	{
		providers.add(p);
	}

}
