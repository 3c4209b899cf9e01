/*
 * Marker interface for GregTech support, with no declared methods.
 */
package appeng.proxy;

public interface IProxyGregTech
{

}
