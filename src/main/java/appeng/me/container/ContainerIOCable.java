package appeng.me.container;

import appeng.api.me.tiles.ITileIOCable;
import appeng.gui.AppEngContainer;

import net.minecraft.entity.player.InventoryPlayer;

// A bus's filter slots (its configuration inventory) and the player's slots.
public class ContainerIOCable extends AppEngContainer
{
	public ContainerIOCable(InventoryPlayer ip, ITileIOCable te)
	{
		super( ip, te );
		// The configuration inventory is laid out four per row from x 52, y 22.
		addFakeSlots( te.getConfiguration(), 4, 52, 22 );
		addPlayerSlots( ip, 8, 84 );
	}
}
