/*
 * A slot with no inventory that refuses everything: each override either does nothing or returns
 * null, false or 0.
 */
package appeng.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class NullSlot extends net.minecraft.inventory.Slot
{

	public NullSlot() {
		// None of the overrides below read the null inventory passed here.
		super(null,0,0,0);
	}

	public void func_75220_a(ItemStack newStack, ItemStack oldStack)
	{

	}
	
	public void func_82870_a(EntityPlayer player, ItemStack stack)
	{
		
	}

	public boolean func_75214_a(ItemStack stack)
	{
		return false;
	}

	public ItemStack func_75211_c()
	{
		return null;
	}

	public void func_75215_d(ItemStack stack)
	{

	}

	public void func_75218_e()
	{
	}

	public int func_75219_a()
	{
		return 0;
	}

	public ItemStack func_75209_a(int amount)
	{
		return null;
	}

	public boolean func_75217_a(IInventory inventory, int index)
	{
		return false;
	}

	public boolean func_82869_a(EntityPlayer player)
	{
		return false;
	}
	
	public int getSlotIndex()
	{
		return 0;
	}

}
