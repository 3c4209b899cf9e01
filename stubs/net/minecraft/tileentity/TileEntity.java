// Stand-in for the game: only what this mod calls.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;
import cpw.mods.fml.common.registry.GameRegistry;

public class TileEntity
{
	public World field_70331_k;
	public int field_70329_l;
	public int field_70330_m;
	public int field_70327_n;
	protected boolean field_70328_o;

	public void func_70307_a(NBTTagCompound tag)
	{
		field_70329_l = tag.func_74762_e("x");
		field_70330_m = tag.func_74762_e("y");
		field_70327_n = tag.func_74762_e("z");
	}

	public void func_70310_b(NBTTagCompound tag)
	{
		String id = GameRegistry.tileEntities.inverse().get(getClass());
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", field_70329_l);
		tag.func_74768_a("y", field_70330_m);
		tag.func_74768_a("z", field_70327_n);
	}

	public void func_70316_g()
	{
	}

	/**
	 * Empty here; the game marks the tile's chunk as changed and lets nearby comparators update.
	 */
	public void func_70296_d()
	{
	}

	public boolean func_70320_p()
	{
		return field_70328_o;
	}

	public void func_70313_j()
	{
		field_70328_o = true;
	}

	public void func_70312_q()
	{
		field_70328_o = false;
	}

	public Packet func_70319_e()
	{
		return null;
	}

	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet)
	{
	}
}
