package appeng.gui;

import net.minecraft.item.ItemStack;

// A tab on the right edge of a screen; the active one stands for the screen itself.
public class AppEngTab
{
	public final String tooltipKey;
	public final ItemStack icon;
	/**
	 * The tab is drawn 4 + index * 22 pixels below the top of the panel.
	 */
	public final int index;
	public final boolean active;

	public AppEngTab(String tooltipKey, ItemStack icon, int index, boolean active)
	{
		this.tooltipKey = tooltipKey;
		this.icon = icon;
		this.index = index;
		this.active = active;
	}
}
