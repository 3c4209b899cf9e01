package appeng.me.container;

import appeng.gui.AppEngContainer;
import appeng.tech1.tile.TileGrinder;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

// The grindstone's input and output and the player's slots; the screen shows the progress.
public class ContainerGrinder extends AppEngContainer
{
	public ContainerGrinder(InventoryPlayer ip, TileGrinder te)
	{
		super( ip, te );
		// Slot 0 is the input at x 56, and slot 1 is the output at x 116.
		for (int i = 0; i < 2; i++)
			func_75146_a( new Slot( te, i, 56 + i * 60, 35 ) {

				// only grindable items go in, and nothing into the output
				@Override
				public boolean func_75214_a(ItemStack is)
				{
					// The tile's own func_94041_b decides, by slot index.
					return field_75224_c.func_94041_b( getSlotIndex(), is );
				}

			} );
		addPlayerSlots( ip, 8, 84 );
	}
}
