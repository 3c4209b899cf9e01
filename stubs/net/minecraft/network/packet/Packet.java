// Stand-in for the game: only what this mod calls.
package net.minecraft.network.packet;

public abstract class Packet
{
}
