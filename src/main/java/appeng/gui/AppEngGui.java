/*
 * Client base screen over an AppEngContainer. A mouse press goes first to the tabs on the right
 * edge, then to the buttons, then to normal handling. Clicks on storage or player-side slots are
 * sent to the server as an inventory command and are not applied locally. The background layer
 * draws the panel and the tabs with their tooltips, and subclasses draw the foreground.
 */
package appeng.gui;

import appeng.common.AppEngConfiguration;
import appeng.common.network.packets.PacketInvCommand;
import appeng.me.container.ContainerTerminal;
import appeng.slot.ISlotPlayerSide;
import appeng.slot.SlotME;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

// A mod screen: tabs on its right edge, buttons for both mouse buttons, slot clicks the server acts on.
public abstract class AppEngGui extends GuiContainer
{
	public AppEngContainer gci;
	private final List<AppEngTab> tabs = new ArrayList<AppEngTab>();

	public AppEngGui(Container container)
	{
		super( container );
		// The cast throws ClassCastException for a container that is not an AppEngContainer.
		gci = (AppEngContainer) container;
	}

	protected abstract void drawGuiForegroundLayer(int mouseX, int mouseY);

	// the plain panel; the screens with their own picture draw it instead
	protected void drawGuiBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		bindTexture( AppEngConfiguration.GfxPath( "guis/me_bus.png" ) );
		func_73729_b( field_74198_m, field_74197_n, 0, 0, field_74194_b, field_74195_c );
	}

	// a right click steps a setting back
	protected void useButton(GuiButton btn, boolean rightClick)
	{
	}

	public void setTab(AppEngTab target)
	{
	}

	protected void addTab(AppEngTab tab)
	{
		tabs.add( tab );
	}

	// the server sent new values for what the screen shows
	public void networkedUpdate()
	{
	}

	@Override
	public void func_73872_a(Minecraft mc, int width, int height)
	{
		super.func_73872_a( mc, width, height );
		// A terminal container asks for its contents once the screen is sized.
		if ( gci instanceof ContainerTerminal )
			((ContainerTerminal) gci).requestUpdate();
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int button)
	{
		// A tab takes the press before a button, and a button before a slot; the first hit ends
		// the press, so super never sees it.
		for (AppEngTab t : tabs)
			if ( overTab( t, mouseX, mouseY ) )
			{
				setTab( t );
				return;
			}
		for (Object o : field_73887_h)
			if ( ((GuiButton) o).func_73736_c( field_73882_e, mouseX, mouseY ) )
			{
				// Button 1 is the right mouse button, which steps the setting back.
				useButton( (GuiButton) o, button == 1 );
				return;
			}
		super.func_73864_a( mouseX, mouseY, button );
	}

	@Override
	protected void func_74191_a(Slot slot, int slotId, int button, int mode)
	{
		// The server gets the slot number, button and mode, and for a storage slot also the stack
		// it shows.
		if ( slot instanceof SlotME || slot instanceof ISlotPlayerSide )
		{
			try
			{
				ItemStack shown = slot instanceof SlotME ? ((SlotME) slot).getCmpStack() : null;
				PacketDispatcher.sendPacketToServer( new PacketInvCommand( (byte) 1, slot.field_75222_d, button, mode, shown ).getPacket() );
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		else
			super.func_74191_a( slot, slotId, button, mode );
	}

	private boolean overTab(AppEngTab t, int x, int y)
	{
		// Tabs sit just outside the panel's right edge, 22 pixels square, the first one 4 pixels
		// below the top; tab index 2 spans top + 48 to top + 70.
		int tx = field_74198_m + field_74194_b, ty = field_74197_n + 4 + t.index * 22;
		return x >= tx && x < tx + 22 && y >= ty && y < ty + 22;
	}

	@Override
	protected void func_74185_a(float partialTicks, int mouseX, int mouseY)
	{
		drawGuiBackgroundLayer( partialTicks, mouseX, mouseY );
		int tx = field_74198_m + field_74194_b;
		for (AppEngTab t : tabs)
		{
			int ty = field_74197_n + 4 + t.index * 22;
			bindTexture( "/gui/allitems.png" );
			// Active tabs take the texture at u = 28 and others at u = 0, both at v = 32.
			func_73729_b( tx, ty, t.active ? 28 : 0, 32, 22, 22 );
			drawItem( tx + 3, ty + 3, t.icon );
			if ( overTab( t, mouseX, mouseY ) )
				field_73886_k.func_78276_b( StatCollector.func_74838_a( t.tooltipKey ), mouseX, mouseY - 12, 0xffffff );
		}
	}

	@Override
	protected void func_74189_g(int mouseX, int mouseY)
	{
		drawGuiForegroundLayer( mouseX, mouseY );
	}

	protected void bindTexture(String path)
	{
		field_73882_e.field_71446_o.func_98187_b( path );
	}

	protected void drawItem(int x, int y, ItemStack is)
	{
		field_74196_a.func_82406_b( field_73886_k, field_73882_e.field_71446_o, is, x, y );
	}
}
