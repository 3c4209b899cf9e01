package appeng.common.base;

import ic2.api.item.IElectricItem;

import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

// Sub-items running on the charge in each stack's NBT ("charge", as IC2 chargers fill it).
public class AppEngMultiChargeable extends AppEngMultiItem implements IElectricItem
{

	public AppEngMultiChargeable(int itemId, String name)
	{
		super(itemId, name);
		func_77625_d(1);
	}

	// Draws amount (rounded up); false, drawing nothing, when the charge is short.
	public boolean use(ItemStack is, float amount, EntityLiving who, boolean simulate)
	{
		NBTTagCompound tag = is.func_77978_p();
		// Fractions round up: 0.2 costs 1 charge and 2.5 costs 3. A zero or negative amount always
		// succeeds and draws nothing.
		int need = (int) Math.ceil(amount);
		int charge = tag == null ? 0 : tag.func_74762_e("charge");
		if (charge < need)
			return false;
		// A stack with no tag passes the check above only when need <= 0, so tag is never null
		// when it is written.
		if (!simulate && need > 0)
			tag.func_74768_a("charge", charge - need);
		return true;
	}

	public int getMaxCharge(ItemStack is)
	{
		return 100000;
	}

	public int getTier(ItemStack is)
	{
		return 1;
	}

	public int getTransferLimit(ItemStack is)
	{
		return 100;
	}

}
