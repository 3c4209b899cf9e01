package appeng.tech1.tile;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

// The item a phantom block stands for (the crank); dropped when the block goes.
public class TilePhantom extends TileEntity
{

	public ItemStack item;

	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b(tag);
		// Nothing is written when the tile holds no item.
		if (item != null)
			tag.func_74766_a("item", item.func_77955_b(new NBTTagCompound()));
	}

	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a(tag);
		// A tile saved empty has no "item" entry, so an empty compound is read here.
		item = ItemStack.func_77949_a(tag.func_74775_l("item"));
	}

}
