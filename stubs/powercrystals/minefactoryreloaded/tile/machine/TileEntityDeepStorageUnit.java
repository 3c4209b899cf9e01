// Stand-in for MineFactory Reloaded: only what this mod calls.
package powercrystals.minefactoryreloaded.tile.machine;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityDeepStorageUnit extends TileEntity
{
	private ItemStack stored;

	// The stored kind sized to its count, or null when empty.
	public ItemStack getStoredItemType()
	{
		return stored == null ? null : stored.func_77946_l();
	}

	public void setStoredItemCount(int amount)
	{
		stored.field_77994_a = amount;
		if ( amount <= 0 )
			stored = null;
	}

	public void setStoredItemType(ItemStack type, int amount)
	{
		stored = type.func_77946_l();
		setStoredItemCount( amount );
	}

	public int getMaxStoredCount()
	{
		return Integer.MAX_VALUE;
	}
}
