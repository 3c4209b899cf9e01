// Stand-in for the game: only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

// The members every inventory here answers alike have the game's usual answer as their default.
public interface IInventory
{
	int func_70302_i_();

	ItemStack func_70301_a(int slot);

	ItemStack func_70298_a(int slot, int amount);

	void func_70299_a(int slot, ItemStack stack);

	String func_70303_b();

	void func_70296_d();

	default ItemStack func_70304_b(int slot)
	{
		return null;
	}

	default boolean func_94042_c()
	{
		return false;
	}

	default int func_70297_j_()
	{
		return 64;
	}

	default boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	default void func_70295_k_()
	{
	}

	default void func_70305_f()
	{
	}

	default boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
}
