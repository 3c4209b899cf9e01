// Stand-in for the game: only what this mod calls.
package net.minecraft.dispenser;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem
{
	public final ItemStack func_82482_a(IBlockSource source, ItemStack stack)
	{
		return func_82487_b(source, stack);
	}

	// Drops one item at the dispenser.
	protected ItemStack func_82487_b(IBlockSource source, ItemStack stack)
	{
		World w = source.func_82618_k();
		// Drops at the centre, not out of the facing side as in the game.
		w.func_72838_d(new EntityItem(w, source.func_82623_d() + 0.5, source.func_82622_e() + 0.5, source.func_82621_f() + 0.5, stack.func_77979_a(1)));
		return stack;
	}
}
