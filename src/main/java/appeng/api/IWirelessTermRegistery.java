/*
 * Takes IWirelessTermHandler instances so more items can act as wireless terminals.
 */
package appeng.api;

public interface IWirelessTermRegistery
{

	public void registerWirelessHandler(IWirelessTermHandler handler);

}
