/*
 * An interface with no methods, so it serves only as a type.
 */
package appeng.api;

public interface ISpecialComparisonRegistry
{

}
