// Stand-in for GregTech: only what this mod calls.
package gregtechmod.common.tileentities;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GT_TileEntity_Quantumchest extends TileEntity
{
	// The stored kind sized to its count, or null when empty.
	public ItemStack mItem;

	public int getMaxItemCount()
	{
		return 2000000000;
	}
}
