package appeng.api.me.tiles;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A tile whose priority the player can change in its own screen.
 */
public interface IPriorityTile
{

	public int getPriority();

	public void setPriority(int p);

	// opens the tile's own screen
	public void openGui(EntityPlayer player);

}
