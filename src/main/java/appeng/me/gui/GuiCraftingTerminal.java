/*
 * Crafting variant of GuiTerminal that reuses the terminal screen and its search field, switches
 * to the crafting background with field_74195_c at 231, and adds a half-size button that sends a
 * server command tied to the crafting grid. useButton handles that button and then passes every
 * click on to GuiTerminal.useButton.
 */
package appeng.me.gui;

import appeng.common.network.packets.PacketInvCommand;
import appeng.gui.GuiImgButton;
import appeng.me.container.ContainerCraftingTerminal;
import appeng.slot.SlotCraftingMatrix;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiCraftingTerminal extends GuiTerminal
{
	@Override
	protected void useButton(GuiButton btn, boolean useRight)
	{
		if ( btn == xBtn )
		{
			try
			{
				SlotCraftingMatrix slot = null;
				// The loop keeps the last SlotCraftingMatrix in the container's slot list and
				// sends its field_75222_d with command byte 3; if there is no such slot, nothing
				// is sent.
				for (Object o : gci.field_75151_b )
					if ( o instanceof SlotCraftingMatrix )
					{
						slot = (SlotCraftingMatrix) o;
					}
				
				if ( slot != null )
					PacketDispatcher.sendPacketToServer( new PacketInvCommand((byte) 3, slot.field_75222_d).getPacket() );
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		// Runs for every button, including xBtn, so the parent's handling always follows.
		super.useButton(btn, useRight);
	}
	
	GuiImgButton xBtn;
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		field_73887_h.add( xBtn = new GuiImgButton(88, 80, 6) );
		int x = (field_73880_f - field_74194_b) / 2;
		int y = (field_73881_g - field_74195_c) / 2;
		// The foreground pass moves the button to x + 86 on every frame, so this x + 80 only holds
		// until the first draw.
		xBtn.field_73746_c = x + 80;
		xBtn.field_73743_d = y + 80;
		xBtn.halfSize=true;
		
	}
	
	public GuiCraftingTerminal(ContainerCraftingTerminal containerCraftingTerminal)
	{
		super(containerCraftingTerminal);
		field_74195_c = 231;
		
		background = "guis/me_craftingterm.png";
	}

	@Override
	protected void drawGuiForegroundLayer(int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		
		int x = (field_73880_f - field_74194_b) / 2;
		int y = (field_73881_g - field_74195_c) / 2;
		
		xBtn.field_73746_c = x + 86;
		xBtn.field_73743_d = y + 80;
		
		// draw name and inventory ...
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "AppEng.Gui.CTerminal" ), 8, 6, 0x404040);
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "container.inventory" ), 8, (field_74195_c - 96) + 3, 0x404040);
		
		searchField.func_73795_f();
	}
}
