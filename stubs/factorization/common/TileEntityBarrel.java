// Stand-in for Factorization: only what this mod calls.
package factorization.common;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBarrel extends TileEntity
{
	// The kind of item held (size ignored), null when empty.
	public ItemStack item;
	private int count;

	public int getItemCount()
	{
		return item == null ? 0 : count;
	}

	public void setItemCount(int c)
	{
		count = c;
		if ( c <= 0 )
			item = null;
	}

	public int getMaxSize()
	{
		return 64 * 64;
	}
}
