// Stand-in for the game: only what this mod calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen
{
	protected static RenderItem field_74196_a = new RenderItem();
	public Container field_74193_d;
	protected int field_74194_b = 176;
	protected int field_74195_c = 166;
	protected int field_74198_m;
	protected int field_74197_n;

	public GuiContainer(Container container)
	{
		field_74193_d = container;
	}

	public void func_73866_w_()
	{
		super.func_73866_w_();
		field_74198_m = (field_73880_f - field_74194_b) / 2;
		field_74197_n = (field_73881_g - field_74195_c) / 2;
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_74185_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_74189_g(mouseX, mouseY);
	}

	protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);

	protected void func_74189_g(int mouseX, int mouseY)
	{
	}

	// A click on a slot of this screen, or outside the screen (-999), goes to the open container.
	protected void func_73864_a(int mouseX, int mouseY, int button)
	{
		int x = mouseX - field_74198_m;
		int y = mouseY - field_74197_n;
		for (Object o : field_74193_d.field_75151_b)
		{
			Slot s = (Slot) o;
			if (x >= s.field_75223_e - 1 && x < s.field_75223_e + 17 && y >= s.field_75221_f - 1 && y < s.field_75221_f + 17)
			{
				// Always mode 0 here; the game sends a shift-click as mode 1.
				func_74191_a(s, s.field_75222_d, button, 0);
				return;
			}
		}
		if (x < 0 || y < 0 || x >= field_74194_b || y >= field_74195_c)
			func_74191_a(null, -999, button, 0);
	}

	protected void func_74191_a(Slot slot, int slotId, int button, int mode)
	{
		if (slot != null)
			slotId = slot.field_75222_d;
		EntityPlayer p = field_73882_e.field_71439_g;
		p.field_71070_bA.func_75144_a(slotId, button, mode, p);
	}

	// Esc or E (key codes 1, 18) closes the container and the screen.
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == 1 || keyCode == 18)
		{
			field_73882_e.field_71439_g.func_71053_j();
			field_73882_e.func_71373_a(null);
		}
	}

	// The game handles number keys over the hovered slot; nothing is hovered here.
	protected boolean func_82319_a(int keyCode)
	{
		return false;
	}
}
