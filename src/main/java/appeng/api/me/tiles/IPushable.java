package appeng.api.me.tiles;

import net.minecraft.item.ItemStack;

public interface IPushable
{

	/**
	 * Check this before pushItem; pushItem may still return a remainder.
	 */
	public boolean canPushItem(ItemStack out);

	// the part not delivered, or null
	public ItemStack pushItem(ItemStack out);

}
