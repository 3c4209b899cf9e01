/*
 * Marker interface for ComputerCraft support, with no declared methods.
 */
package appeng.proxy;

public interface IProxyCC
{

}
