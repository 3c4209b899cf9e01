package appeng.me.container;

import appeng.gui.AppEngContainer;
import appeng.me.tile.TileController;

import net.minecraft.entity.player.InventoryPlayer;

// The screen reads the message and the parts list from the controller; this holds the player's slots.
public class ContainerController extends AppEngContainer
{
	public ContainerController(InventoryPlayer ip, TileController te)
	{
		super( ip, te );
		// The player's inventory starts at x 30, y 133; the controller adds no slots of its own.
		addPlayerSlots( ip, 30, 133 );
	}
}
