package appeng.compatabilty.tnt;

import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

// A dispenser puts a primed Tiny TNT in front of itself instead of dropping the item.
public class DispenserBehaviorTinyTNT extends BehaviorDefaultDispenseItem
{

	protected ItemStack func_82487_b(IBlockSource source, ItemStack is)
	{
		World world = source.func_82618_k();
		// The dispenser's facing uses the same numbering as ForgeDirection.
		ForgeDirection d = ForgeDirection.getOrientation(source.func_82620_h() & 7);
		// x, y, z is the block one step along the dispenser's facing.
		int x = source.func_82623_d() + d.offsetX;
		int y = source.func_82622_e() + d.offsetY;
		int z = source.func_82621_f() + d.offsetZ;
		// Adding 0.5 on each axis places the entity at the middle of that block, not at its
		// corner.
		world.func_72838_d(new EntityTinyTNTPrimed(world, x + 0.5F, y + 0.5F, z + 0.5F, null));
		is.field_77994_a--;
		return is;
	}

}
