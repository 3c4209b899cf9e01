package appeng.me.gui;

import appeng.gui.AppEngGui;
import appeng.me.container.ContainerGrinder;
import appeng.tech1.tile.TileGrinder;

import net.minecraft.util.StatCollector;

// The grindstone: its input and output slots and how far the crank has turned the input.
public class GuiGrinder extends AppEngGui
{
	public GuiGrinder(ContainerGrinder container)
	{
		super( container );
	}

	@Override
	protected void drawGuiForegroundLayer(int mouseX, int mouseY)
	{
		TileGrinder te = (TileGrinder) gci.getTile();
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "AppEng.Gui.Grinder" ), 8, 6, 0x404040 );
		// Progress and effort are read from this client's copy of the tile.
		field_73886_k.func_78276_b( te.getProgress() + " / " + te.getEffort(), 80, 40, 0x404040 );
		// The inventory label sits 93 pixels above the bottom of the window.
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "container.inventory" ), 8, field_74195_c - 96 + 3, 0x404040 );
	}
}
