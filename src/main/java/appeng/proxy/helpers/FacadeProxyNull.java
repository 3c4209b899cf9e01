/*
 * An IFacadeProxy with no members of its own.
 */
package appeng.proxy.helpers;

public class FacadeProxyNull implements IFacadeProxy
{

}
