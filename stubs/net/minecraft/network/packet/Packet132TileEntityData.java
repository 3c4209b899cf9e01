// Stand-in for the game: only what this mod calls.
package net.minecraft.network.packet;

import net.minecraft.nbt.NBTTagCompound;

public class Packet132TileEntityData extends Packet
{
	public NBTTagCompound field_73331_e;

	/**
	 * Position and action are dropped, unlike the game.
	 */
	public Packet132TileEntityData(int x, int y, int z, int action, NBTTagCompound tag)
	{
		field_73331_e = tag;
	}
}
