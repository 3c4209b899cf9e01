/*
 * A marker interface that declares no methods for implementers.
 */
package appeng.interfaces;

public interface IAEMod
{

}
