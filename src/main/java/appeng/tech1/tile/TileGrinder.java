package appeng.tech1.tile;

import appeng.common.AppEngApi;
import appeng.common.AppEngInternalInventory;
import appeng.common.registries.AppEngGrinderRecipeManager;
import appeng.util.Platform;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

// The grindstone: slot 0 is the input, slot 1 the output. Each turn of the crank above adds progress;
// at the recipe's effort one input item becomes the recipe's output.
public class TileGrinder extends TileEntity implements IInventory
{

	final AppEngInternalInventory inv = new AppEngInternalInventory(null, 2);
	// turns spent on the current input item
	int progress;

	public int getProgress()
	{
		return progress;
	}

	// The turns the current input needs (0 when nothing grindable is in).
	public int getEffort()
	{
		AppEngGrinderRecipeManager.Recipe r = AppEngApi.GrinderRecipes.getRecipeForInput(inv.func_70301_a(0));
		return r == null ? 0 : r.effort;
	}

	public void turn()
	{
		AppEngGrinderRecipeManager.Recipe r = AppEngApi.GrinderRecipes.getRecipeForInput(inv.func_70301_a(0));
		ItemStack out = inv.func_70301_a(1);
		// A full or different output stops the stone.
		if (r == null || out != null && (!Platform.isSameItem(out, r.out) || out.field_77994_a + r.out.field_77994_a > out.func_77976_d()))
			return;
		// progress counts turns: with effort 8, the eighth turn finishes an item and resets the
		// count to 0.
		if (++progress < r.effort)
			return;
		progress = 0;
		// A new output is a copy, so the recipe's own stack is never changed.
		if (out == null)
			inv.func_70299_a(1, r.out.func_77946_l());
		else
			out.field_77994_a += r.out.field_77994_a;
		// One input item is used for each output, whatever the recipe's output count.
		inv.func_70298_a(0, 1);
	}

	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b(tag);
		tag.func_74768_a("progress", progress);
		// Progress is saved too, so a half-ground item keeps its turns across a reload.
		inv.writeToNBT(tag);
	}

	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a(tag);
		progress = tag.func_74762_e("progress");
		inv.readFromNBT(tag);
	}

	public int func_70302_i_()
	{
		return 2;
	}

	public ItemStack func_70301_a(int slot)
	{
		return inv.func_70301_a(slot);
	}

	public ItemStack func_70298_a(int slot, int amount)
	{
		// Taking from or replacing the input restarts the count, so a new item never inherits
		// progress.
		if (slot == 0)
			progress = 0;
		return inv.func_70298_a(slot, amount);
	}

	public ItemStack func_70304_b(int slot)
	{
		// Nothing is handed back when the GUI closes.
		return null;
	}

	public void func_70299_a(int slot, ItemStack is)
	{
		// Same reset as when taking: a new input starts from zero turns.
		if (slot == 0)
			progress = 0;
		inv.func_70299_a(slot, is);
	}

	public String func_70303_b()
	{
		return "AppEng.Gui.Grinder";
	}

	public boolean func_94042_c()
	{
		return false;
	}

	public int func_70297_j_()
	{
		return 64;
	}

	public void func_70296_d()
	{
	}

	public boolean func_70300_a(EntityPlayer p)
	{
		return true;
	}

	public void func_70295_k_()
	{
	}

	public void func_70305_f()
	{
	}

	// Only grindable items go in; nothing is put into the output.
	public boolean func_94041_b(int slot, ItemStack is)
	{
		return slot == 0 && AppEngApi.GrinderRecipes.getRecipeForInput(is) != null;
	}

}
