package appeng.slot;

import net.minecraft.entity.player.EntityPlayer;

// A slot whose click the container hands to the slot itself, on the server (shift is 1 for a shift-click).
public interface ISlotPlayerSide
{
	/**
	 * who is the clicking player, whose held stack the slot may read.
	 */
	void doClick(int mouseClick, int shift, EntityPlayer who);
}
