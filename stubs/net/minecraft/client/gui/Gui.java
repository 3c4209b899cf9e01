// Stand-in for the game: only what this mod calls.
package net.minecraft.client.gui;

// Drawing calls do nothing here.
public class Gui
{
	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
	}
}
