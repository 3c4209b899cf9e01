package appeng.slot;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

// A crafting grid slot; a change makes the container work out the result again.
public class SlotCraftingMatrix extends AppEngSlot
{
	private final Container c;

	public SlotCraftingMatrix(Container c, IInventory inv, int slotIndex, int x, int y)
	{
		super( inv, slotIndex, x, y );
		this.c = c;
	}

	@Override
	public void func_75218_e()
	{
		super.func_75218_e();
		// The container is told after the slot's own change handling, so the result comes from the
		// new grid.
		c.func_75130_a( field_75224_c );
	}
}
