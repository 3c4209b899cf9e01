/*
 * Presents the slots one side of a sided inventory can reach as a plain inventory numbered from 0.
 * Each index maps to a wrapped slot through an array read once at construction. Reads and writes
 * go straight through. Insertion needs both the inventory's own check and the side's rule, while
 * extraction needs the side's rule, which AdaptorIInventory asks through canExtract.
 */
package appeng.util.inv;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeDirection;

// the slots of a sided inventory that one side reaches, with that side's insert and extract rules
public class WrapperMCISidedInventory implements IInventory
{

	private final ISidedInventory inv;
	private final int side;
	private final int[] slots;

	public WrapperMCISidedInventory(ISidedInventory inv, ForgeDirection side) {
		this.inv = inv;
		// Stored as the ordinal, which is the form the sided calls take.
		this.side = side.ordinal();
		slots = inv.func_94128_d( this.side );
	}

	public boolean canExtract(int slot, ItemStack is)
	{
		return inv.func_102008_b( slots[slot], is, side );
	}

	public int func_70302_i_()
	{
		return slots.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return inv.func_70301_a( slots[slot] );
	}

	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack s = func_70301_a( slot );
		// Takes from the mapped slot only when it holds something and the side may extract it;
		// otherwise returns null.
		return s == null || !canExtract( slot, s ) ? null : inv.func_70298_a( slots[slot], amount );
	}

	public ItemStack func_70304_b(int slot)
	{
		return null;
	}

	public void func_70299_a(int slot, ItemStack is)
	{
		inv.func_70299_a( slots[slot], is );
	}

	public String func_70303_b()
	{
		return inv.func_70303_b();
	}

	public boolean func_94042_c()
	{
		return inv.func_94042_c();
	}

	public int func_70297_j_()
	{
		return inv.func_70297_j_();
	}

	public void func_70296_d()
	{
	}

	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	public void func_70295_k_()
	{
	}

	public void func_70305_f()
	{
	}

	public boolean func_94041_b(int slot, ItemStack is)
	{
		return inv.func_94041_b( slots[slot], is ) && inv.func_102007_a( slots[slot], is, side );
	}

}
