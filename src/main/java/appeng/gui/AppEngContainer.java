/*
 * Holds the tile behind a mod screen and lays out player and fake slots on an 18-pixel grid. A
 * click on a slot that implements ISlotPlayerSide goes to that slot's doClick instead of the
 * normal container handling, which then returns null.
 */
package appeng.gui;

import appeng.slot.ISlotPlayerSide;
import appeng.slot.SlotFake;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

// The container of a mod screen, over one tile.
public class AppEngContainer extends Container
{
	protected final EntityPlayer player;
	private final Object tile;

	public AppEngContainer(InventoryPlayer ip, Object tile)
	{
		player = ip.field_70458_d;
		this.tile = tile;
	}

	public Object getTile()
	{
		return tile;
	}

	@Override
	public boolean func_75145_c(EntityPlayer p)
	{
		// Every player passes this check; neither distance nor the tile is tested.
		return true;
	}

	// the 27 main slots, then the hotbar 4 pixels lower
	protected void addPlayerSlots(InventoryPlayer ip, int x, int y)
	{
		// Slot i shows inventory index (i + 9) % 36. For example, i = 0 gives index 9, the first
		// main slot, and i = 27 gives index 0, the first hotbar slot, drawn on row 3 plus 4
		// pixels.
		for (int i = 0; i < 36; i++)
			func_75146_a( new Slot( ip, (i + 9) % 36, x + i % 9 * 18, y + i / 9 * 18 + (i >= 27 ? 4 : 0) ) );
	}

	protected void addFakeSlots(IInventory inv, int columns, int x, int y)
	{
		for (int i = 0; i < inv.func_70302_i_(); i++)
			func_75146_a( new SlotFake( inv, i, x + i % columns * 18, y + i / columns * 18 ) );
	}

	@Override
	public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer p)
	{
		if ( slotId >= 0 && slotId < field_75151_b.size() && field_75151_b.get( slotId ) instanceof ISlotPlayerSide )
		{
			((ISlotPlayerSide) field_75151_b.get( slotId )).doClick( button, mode == 1 ? 1 : 0, p );
			return null;
		}
		return super.func_75144_a( slotId, button, mode, p );
	}
}
