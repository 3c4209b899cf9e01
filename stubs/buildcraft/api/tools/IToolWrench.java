// Stand-in for BuildCraft: only what this mod calls.
package buildcraft.api.tools;

import net.minecraft.entity.player.EntityPlayer;

public interface IToolWrench
{
	void wrenchUsed(EntityPlayer player, int x, int y, int z);
}
