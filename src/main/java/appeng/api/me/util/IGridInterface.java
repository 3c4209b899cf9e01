package appeng.api.me.util;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Grid services for tiles: storage, energy and the controller. For example,
 * usePowerForAddition(10, m) with power for only 4 items returns 4.
 */
public interface IGridInterface
{

	// the network's combined storage
	public IMEInventory getCellArray();

	// false when the power is not there
	public boolean useMEEnergy(float amount, String reason);

	public void refundMEEnergy(float amount, String reason);

	// how many of the items the power pays for (0..items)
	public int usePowerForAddition(int items, int multiplier);

	// the TileController
	public Object getController();

	public void addCraftingPlayer(EntityPlayer p);

}
