// Stand-in for the game: only what this mod calls.
package net.minecraft.world;

public class WorldProvider
{
	public int func_76557_i()
	{
		return 63;
	}
}
