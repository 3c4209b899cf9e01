/*
 * Marker interface for Logistics Pipes support, with no declared methods.
 */
package appeng.proxy;

public interface IProxyLP
{

}
