package appeng.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

// The mod's slots; the inventory may be null where the slot answers everything itself (SlotME).
public class AppEngSlot extends Slot
{
	/**
	 * Passes straight to Slot, with no check of inv for null.
	 */
	public AppEngSlot(IInventory inv, int slotIndex, int x, int y)
	{
		super( inv, slotIndex, x, y );
	}
}
