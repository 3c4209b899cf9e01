/*
 * Marker interface for facade support, with no declared methods.
 */
package appeng.proxy.helpers;

public interface IFacadeProxy
{

}
