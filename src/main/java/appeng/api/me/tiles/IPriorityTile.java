package appeng.api.me.tiles;

import net.minecraft.entity.player.EntityPlayer;

public interface IPriorityTile
{

	public int getPriority();

	public void setPriority(int p);

	// reopens the tile's own screen (the way back from the priority screen)
	public void openGui(EntityPlayer player);

}
