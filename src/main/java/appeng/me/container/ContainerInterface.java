package appeng.me.container;

import appeng.gui.AppEngContainer;
import appeng.me.tile.TileInterfaceBase;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

// The interface's configured items (filter slots), its stocked export slots and the player's slots.
public class ContainerInterface extends AppEngContainer
{
	public ContainerInterface(InventoryPlayer ip, TileInterfaceBase te)
	{
		super( ip, te );
		addFakeSlots( te.config, 4, 8, 35 );
		// Export slots run four per row from x 98; e.g. slot 5 sits at x 116, y 53.
		for (int i = 0; i < te.func_70302_i_(); i++)
			func_75146_a( new Slot( te, i, 98 + i % 4 * 18, 35 + i / 4 * 18 ) );
		addPlayerSlots( ip, 8, 114 );
	}
}
