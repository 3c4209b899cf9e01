// Stand-in for the game: only what this mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft
{
	private static final Minecraft instance = new Minecraft();

	public EntityPlayer field_71439_g;
	public World field_71441_e;
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	public RenderEngine field_71446_o = new RenderEngine();
	public EffectRenderer field_71452_i = new EffectRenderer();

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	// Shows the screen (null closes it) at a 427x240 scaled resolution, which runs its initGui.
	public void func_71373_a(GuiScreen screen)
	{
		field_71462_r = screen;
		if (screen != null)
			screen.func_73872_a(this, 427, 240);
	}
}
