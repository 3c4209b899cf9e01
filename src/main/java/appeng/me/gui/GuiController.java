/*
 * Client screen for a controller tile that shows a status text and a grid of connected parts with
 * their counts above the player's inventory. drawGuiForegroundLayer pulls tc.getMsg(), replaces
 * its brace placeholders with translated strings, prints the first line beside the title and the
 * rest at 90% scale. It then lays out tc.getParts() five per row and skips controller blocks. The
 * tile is kept in tc, which the foreground pass reads on every frame.
 */
package appeng.me.gui;

import appeng.api.Blocks;
import appeng.common.AppEngConfiguration;
import appeng.gui.AppEngGui;
import appeng.me.container.ContainerController;
import appeng.me.tile.TileController;
import appeng.util.Platform;

import java.util.List;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiController extends AppEngGui
{
	public GuiController(InventoryPlayer inventoryPlayer, TileController tileEntity)
	{
		super(new ContainerController(inventoryPlayer, tileEntity));
		tc = tileEntity;
		field_74194_b = 222;
		field_74195_c = 215;
	}

	TileController tc;
	@Override
	protected void drawGuiForegroundLayer(int mouseX, int mouseY)
	{
		String msg = tc.getMsg();
		// Each placeholder becomes its localized text; the message is then split on newlines, and
		// Lines[0] goes on the title row.
		msg = msg.replace( "{Units / t}", StatCollector.func_74838_a( "AppEng.Gui.Rate" ) );
		msg = msg.replace( "{Energy Used}", StatCollector.func_74838_a( "AppEng.Gui.EnergyUsed" ) );
		msg = msg.replace( "{Online}", StatCollector.func_74838_a( "AppEng.Gui.Online" ) );
		msg = msg.replace( "{Offline}", StatCollector.func_74838_a( "AppEng.Gui.Offline" ) );
		msg = msg.replace( "{Controller Conflict}", StatCollector.func_74838_a( "AppEng.Gui.Conflict" ) );
		msg = msg.replace( "{Power is low}", StatCollector.func_74838_a( "AppEng.Gui.LowPower" ) );

		String Lines[] = msg.split("\n");

		field_73886_k.func_78276_b( StatCollector.func_74838_a( "AppEng.Gui.Controller" ) + Lines[0],  8, 6,  0x404040);

		GL11.glPushMatrix();
		// The 0.9 scale also shrinks the coordinates, so the starting row of 17 lands at about
		// 15.3; the push and pop keep the scale away from the grid below.
		GL11.glScaled( 0.9, 0.9, 0.9);

		int line = 17;
		for (int x=1; x < Lines.length; x++ )
		{
			field_73886_k.func_78276_b( Lines[x],  11, line,  0x404040);
			line += 10;
		}

		GL11.glPopMatrix();

		List parts = tc.getParts();

		if ( parts != null )
		{
			int sectionLength = 30;

			int x = 0, y = 0;
			int xo = 8, yo = 25;

			for (int z=0; z < parts.size(); z++)
			{	
				// Controller stacks are skipped without advancing x, so they leave no gap in the
				// grid.
				if ( !Platform.isSameItem((ItemStack) parts.get(z), Blocks.blkController) )
				{
					GL11.glPushMatrix();
					GL11.glScaled( 0.5, 0.5, 0.5);

					String str = Integer.toString(((ItemStack) parts.get(z)).field_77994_a );
					// Counts of 10000 or more are shown in thousands by integer division, so 12345
					// becomes 12 followed by the AppEng.Sizes.1000 suffix.
					if ( ((ItemStack) parts.get(z)).field_77994_a >= 10000)
						str = Integer.toString(((ItemStack) parts.get(z)).field_77994_a/1000)+ StatCollector.func_74838_a( "AppEng.Sizes.1000" );

					int w = field_73886_k.func_78256_a(str);
					// At half scale the string is w * 0.5 wide, so starting it at cellX + 19 - w *
					// 0.5 makes it end at cellX + 19, one pixel left of the item drawn at cellX +
					// 20; the * 2.0 cancels the 0.5 scale.
					field_73886_k.func_78276_b( str,  (int)((x * sectionLength + xo + sectionLength - 19 - w*0.5)*2.0),	((y * 18 + yo + 6) * 2), 0x404040);

					GL11.glPopMatrix();

					drawItem( x * sectionLength + xo + sectionLength - 18, y * 18 + yo,  (ItemStack) parts.get(z) );

					x++;
					// After five cells (x 0 to 4) the grid wraps to a new row 18 pixels lower.
					if ( x > 4 )
					{
						x = 0;
						y++;
					}
				}
			}
		}
		// With field_74195_c at 215 this label sits at 215 - 96 + 3 = 122.
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "container.inventory" ), 8, (field_74195_c - 96) + 3, 0x404040);
	}

	@Override
	protected void drawGuiBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{	
		bindTexture(AppEngConfiguration.GfxPath("guis/me_controller.png"));
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		int x = (field_73880_f - field_74194_b) / 2;
		int y = (field_73881_g - field_74195_c) / 2;
		func_73729_b(x, y, 0, 0, field_74194_b, field_74195_c);
	}
}
