// Stand-in for BuildCraft: only what this mod calls.
package buildcraft.transport;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

public class TileGenericPipe extends TileEntity
{
	// Items travelling in the pipe.
	public final List<ItemStack> items = new ArrayList<ItemStack>();

	public void entityEntering(ItemStack payload, ForgeDirection orientation)
	{
		items.add( payload );
	}
}
