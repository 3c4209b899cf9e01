// Stand-in for the game: only what this mod calls.
package net.minecraft.entity.player;

import net.minecraft.network.NetServerHandler;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
	public NetServerHandler field_71135_a = new NetServerHandler(this);

	public EntityPlayerMP(World world, String name)
	{
		super(world, name);
	}
}
