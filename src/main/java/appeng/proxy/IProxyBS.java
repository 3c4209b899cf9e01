/*
 * Marker interface for BetterStorage support, with no declared methods.
 */
package appeng.proxy;

public interface IProxyBS
{

}
