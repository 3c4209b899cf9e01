package appeng.common.network.packets;

import java.io.IOException;

import net.minecraft.item.ItemStack;

// A recipe from the recipe viewer for the crafting terminal's grid: one item kind (or null) per slot.
public class PacketNEIRecipe extends AppEngPacket
{
	public PacketNEIRecipe(ItemStack[] grid) throws IOException
	{
		super( NEI_RECIPE );
		// Exactly nine entries, the number the server reads. grid needs at least 9 elements.
		for (int i = 0; i < 9; i++)
			PacketMEInventoryUpdate.writeItem( data, grid[i] );
	}
}
