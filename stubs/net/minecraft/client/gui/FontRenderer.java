// Stand-in for the game: only what this mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

// Draws nothing; keeps the strings it was asked to draw. Every character is 6 pixels wide.
public class FontRenderer
{
	public int field_78288_b = 9;
	public final List<String> drawn = new ArrayList<String>();

	public int func_78256_a(String text)
	{
		return text == null ? 0 : 6 * text.length();
	}

	public int func_78276_b(String text, int x, int y, int color)
	{
		drawn.add(text);
		return x + func_78256_a(text);
	}
}
