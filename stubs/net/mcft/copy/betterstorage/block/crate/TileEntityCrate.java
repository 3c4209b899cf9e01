// Stand-in for Better Storage: only what this mod calls.
package net.mcft.copy.betterstorage.block.crate;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

public class TileEntityCrate extends TileEntity
{
	// Any mix of kinds, up to 1152 items in all.
	private final List<ItemStack> contents = new ArrayList<ItemStack>();

	// Read only.
	public List<ItemStack> getContents(ForgeDirection side)
	{
		return contents;
	}

	public int spaceForItem(ForgeDirection side, ItemStack item)
	{
		int n = 1152;
		for (ItemStack is : contents)
			n -= is.field_77994_a;
		return n;
	}

	// Returns what did not fit, or null.
	public ItemStack insertItems(ForgeDirection side, ItemStack stack)
	{
		ItemStack left = stack.func_77946_l();
		ItemStack in = left.func_77979_a( Math.min( left.field_77994_a, spaceForItem( side, stack ) ) );
		for (ItemStack is : contents)
			if ( is.func_77969_a( in ) )
			{
				is.field_77994_a += in.field_77994_a;
				in.field_77994_a = 0;
			}
		if ( in.field_77994_a > 0 )
			contents.add( in );
		return left.field_77994_a > 0 ? left : null;
	}

	// Returns what was taken, or null.
	public ItemStack extractItems(ForgeDirection side, ItemStack stack)
	{
		for (ItemStack is : contents)
			if ( is.func_77969_a( stack ) )
			{
				ItemStack out = is.func_77979_a( Math.min( stack.field_77994_a, is.field_77994_a ) );
				if ( is.field_77994_a <= 0 )
					contents.remove( is );
				return out;
			}
		return null;
	}
}
