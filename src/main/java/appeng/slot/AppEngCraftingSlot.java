package appeng.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.SlotCrafting;

// A crafting output; taking from it uses up one item of each grid slot.
public class AppEngCraftingSlot extends SlotCrafting
{
	/**
	 * Arguments go unchanged to SlotCrafting, in its order.
	 */
	public AppEngCraftingSlot(EntityPlayer player, IInventory craftMatrix, IInventory craftResult, int slotIndex, int x, int y)
	{
		super( player, craftMatrix, craftResult, slotIndex, x, y );
	}
}
