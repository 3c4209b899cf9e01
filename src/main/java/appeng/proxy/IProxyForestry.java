/*
 * Supplies the comparison provider used to match genetic items.
 */
package appeng.proxy;

import appeng.api.ISpecialComparisonProvider;

public interface IProxyForestry
{

	public ISpecialComparisonProvider getGeneticsComparisonProvider();

}
