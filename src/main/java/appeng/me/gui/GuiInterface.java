/*
 * Client screen for an interface tile that draws ContainerInterface's slots over the me_interface
 * texture and adds five labels: title, export configuration, exported items, processing and player
 * inventory. Apart from the container it keeps no state and has no buttons.
 */
package appeng.me.gui;

import appeng.common.AppEngConfiguration;
import appeng.gui.AppEngGui;
import appeng.me.container.ContainerInterface;
import appeng.me.tile.TileInterfaceBase;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiInterface extends AppEngGui
{
	public GuiInterface(InventoryPlayer inventoryPlayer, TileInterfaceBase tileEntity)
	{
		super(new ContainerInterface(inventoryPlayer, tileEntity));
		// With field_74195_c at 196, the inventory label lands at 196 - 96 + 3 = 103 and the
		// Processing label 30 higher, at 73.
		field_74195_c = 196;
	}

	@Override
	protected void drawGuiForegroundLayer(int mouseX, int mouseY)
	{
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "AppEng.Gui.Interface" ), 8, 6, 0x404040);
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "AppEng.Gui.ExportConfig" ), 8, 6+17, 0x404040);
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "AppEng.Gui.ExportedItems" ), 96, 6+17, 0x404040);
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "container.inventory" ), 8, (field_74195_c - 96) + 3, 0x404040);
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "AppEng.Gui.Processing" ), 8, (field_74195_c - 126) + 3, 0x404040);
	}

	@Override
	protected void drawGuiBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{	
			bindTexture(AppEngConfiguration.GfxPath( "guis/me_interface.png" ));
			GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			
			// The panel's top-left corner is half the leftover screen size, using integer
			// division; a 427-wide screen and a 176-wide panel give x = 125.
			int x = (field_73880_f - field_74194_b) / 2;
			int y = (field_73881_g - field_74195_c) / 2;
			func_73729_b(x, y, 0, 0, field_74194_b, field_74195_c);
	}
}
