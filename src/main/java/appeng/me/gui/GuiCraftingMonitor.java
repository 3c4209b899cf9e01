/*
 * Reuses the terminal screen but switches the container's item view to craftable items before each
 * search refresh. It draws only its own title and the search field in the foreground.
 */
package appeng.me.gui;

import appeng.api.config.ViewItems;
import appeng.me.container.ContainerTerminal;

import net.minecraft.util.StatCollector;

// A terminal that lists only what its network can craft.
public class GuiCraftingMonitor extends GuiTerminal
{
	public GuiCraftingMonitor(ContainerTerminal container)
	{
		super( container );
	}

	@Override
	public void updateSearch()
	{
		((ContainerTerminal) gci).imeiinv.requestItems = ViewItems.Craftable;
		super.updateSearch();
	}

	@Override
	protected void drawGuiForegroundLayer(int mouseX, int mouseY)
	{
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "AppEng.Gui.CraftingMonitor" ), 8, 6, 0x404040 );
		searchField.func_73795_f();
	}
}
