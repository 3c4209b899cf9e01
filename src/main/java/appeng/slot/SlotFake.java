package appeng.slot;

import appeng.util.Platform;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

// A filter slot: a click sets one copy of the held stack (an empty hand clears it) and takes nothing.
public class SlotFake extends AppEngSlot implements ISlotPlayerSide
{
	public SlotFake(IInventory inv, int slotIndex, int x, int y)
	{
		super( inv, slotIndex, x, y );
	}

	@Override
	public void doClick(int mouseClick, int shift, EntityPlayer who)
	{
		// A clone, so the player's held stack keeps its size and stays in hand.
		ItemStack is = Platform.cloneItemStack( who.field_71071_by.func_70445_o() );
		if ( is != null )
			is.field_77994_a = 1;
		// An empty hand gives null, which clears the filter.
		func_75215_d( is );
	}
}
