/*
 * Marker interface for MineFactory Reloaded support, with no declared methods.
 */
package appeng.proxy;

public interface IProxyMFR
{

}
