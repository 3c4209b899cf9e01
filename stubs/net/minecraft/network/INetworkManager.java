// Stand-in for the game: only what this mod calls.
package net.minecraft.network;

public interface INetworkManager
{
}
