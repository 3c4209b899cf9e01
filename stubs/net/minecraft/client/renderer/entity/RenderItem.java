// Stand-in for the game: only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.item.ItemStack;

// Draws nothing; keeps the stacks it was asked to draw.
public class RenderItem
{
	public final List<ItemStack> drawn = new ArrayList<ItemStack>();

	public void func_82406_b(FontRenderer font, RenderEngine engine, ItemStack stack, int x, int y)
	{
		drawn.add(stack);
	}
}
