/*
 * A fixed-size array of item slots for grid tiles, exposed through the game's inventory interface.
 * Setting a slot or splitting from it marks the tile changed. Saving writes one compound per
 * filled slot under "i" plus the slot index, and loading reads back every index up to the array
 * length.
 */
package appeng.me.basetiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class TileMEWInventory extends TileME implements IInventory
{

	ItemStack[] inv;

	public TileMEWInventory(int size) {
		inv = new ItemStack[size];
	}

	@Override
	public int func_70302_i_()
	{
		return inv.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return inv[slot];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		inv[slot] = stack;
		func_70296_d();
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		if ( inv[slot] == null )
			return null;
		// Splits off at most what the slot holds. For example, asking 10 from a stack of 4 yields
		// 4, and the now-empty slot is set to null.
		ItemStack out = inv[slot].func_77979_a( Math.min( amount, inv[slot].field_77994_a ) );
		if ( inv[slot].field_77994_a <= 0 )
			inv[slot] = null;
		func_70296_d();
		return out;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		return null;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Usable only while this exact tile is still the one at its position.
		return field_70331_k != null && field_70331_k.func_72796_p( field_70329_l, field_70330_m, field_70327_n ) == this;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a( tag );
		for (int x = 0; x < inv.length; x++)
			inv[x] = ItemStack.func_77949_a( tag.func_74775_l( "i" + x ) );
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b( tag );
		// Empty slots write no key.
		for (int x = 0; x < inv.length; x++)
			if ( inv[x] != null )
				tag.func_74766_a( "i" + x, inv[x].func_77955_b( new NBTTagCompound() ) );
	}

}
