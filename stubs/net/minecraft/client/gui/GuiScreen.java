// Stand-in for the game: only what this mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	protected Minecraft field_73882_e;
	public int field_73880_f;
	public int field_73881_g;
	protected List field_73887_h = new ArrayList();
	protected FontRenderer field_73886_k;

	public void func_73872_a(Minecraft mc, int width, int height)
	{
		field_73882_e = mc;
		field_73886_k = mc.field_71466_p;
		field_73880_f = width;
		field_73881_g = height;
		field_73887_h.clear();
		func_73866_w_();
	}

	public void func_73866_w_()
	{
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (Object b : field_73887_h)
			((GuiButton) b).func_73737_a(field_73882_e, mouseX, mouseY);
	}

	// Esc (key code 1) closes the screen.
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == 1)
			field_73882_e.func_71373_a(null);
	}

	// The game reads the next mouse event here; there is no mouse.
	public void func_73867_d()
	{
	}
}
