package appeng.me.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

// The owner of a scratch crafting grid; no player uses it.
public class ContainerNull extends Container
{
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Because this returns false, no player can keep this container open.
		return false;
	}
}
