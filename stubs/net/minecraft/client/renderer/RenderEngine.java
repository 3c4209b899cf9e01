// Stand-in for the game: only what this mod calls.
package net.minecraft.client.renderer;

// Binds nothing; remembers the last texture asked for.
public class RenderEngine
{
	public String bound;

	public void func_98187_b(String texture)
	{
		bound = texture;
	}
}
