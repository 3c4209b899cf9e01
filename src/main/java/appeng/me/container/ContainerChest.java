package appeng.me.container;

import appeng.me.tile.TileChest;

import net.minecraft.entity.player.InventoryPlayer;

// The items of the chest's own cell, seven rows of them, and the player's slots.
public class ContainerChest extends ContainerTerminal
{
	public ContainerChest(InventoryPlayer ip, TileChest te)
	{
		// Same layout as the terminal, fed by the chest tile.
		super( ip, te, 7, 164 );
	}
}
