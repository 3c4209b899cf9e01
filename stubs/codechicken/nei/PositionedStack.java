// Stand-in for NotEnoughItems: only what this mod calls.
package codechicken.nei;

import net.minecraft.item.ItemStack;

public class PositionedStack
{
	public final ItemStack item;
	// Position inside the recipe view.
	public final int relx, rely;

	public PositionedStack(ItemStack item, int relx, int rely)
	{
		this.item = item;
		this.relx = relx;
		this.rely = rely;
	}
}
