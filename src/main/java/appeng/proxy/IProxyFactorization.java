/*
 * Marker interface for Factorization support, with no declared methods.
 */
package appeng.proxy;

public interface IProxyFactorization
{

}
