// Stand-in for the game: only what this mod calls.
package net.minecraft.world.chunk;

public interface IChunkProvider
{
	boolean func_73149_a(int chunkX, int chunkZ);
}
