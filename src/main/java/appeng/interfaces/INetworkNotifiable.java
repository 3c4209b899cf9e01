package appeng.interfaces;

import appeng.api.IAEItemStack;

// told what the network itself added or took; must not change the stack
public interface INetworkNotifiable
{

	public void notifyExtractItems(IAEItemStack removed);

	/**
	 * MEICachedInventoryWrapper calls this only with a count above zero.
	 */
	public void notifyAddItems(IAEItemStack added);

}
