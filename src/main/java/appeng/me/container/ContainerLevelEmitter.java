package appeng.me.container;

import appeng.gui.AppEngContainer;
import appeng.me.tile.TileLevelEmitter;

import net.minecraft.entity.player.InventoryPlayer;

// The level emitter's item (a filter slot) and the player's slots.
public class ContainerLevelEmitter extends AppEngContainer
{
	public ContainerLevelEmitter(InventoryPlayer ip, TileLevelEmitter te)
	{
		super( ip, te );
		// A single filter slot at x 152, y 20 picks the item to count.
		addFakeSlots( te.filter, 1, 152, 20 );
		addPlayerSlots( ip, 8, 84 );
	}
}
