// Stand-in for the game: only what this mod calls.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Icon;

// The game's texture sheet; here it keeps the names asked for, and each icon is a 16x16 sheet of its own.
public class IconRegister
{
	public final List<String> registered = new ArrayList<String>();

	public Icon func_94245_a(final String name)
	{
		registered.add(name);
		return new Icon()
		{
			public int func_94211_a()
			{
				return 0;
			}

			public int func_94216_b()
			{
				return 0;
			}

			public float func_94209_e()
			{
				return 0;
			}

			public float func_94212_f()
			{
				return 1;
			}

			public float func_94214_a(double u)
			{
				return (float) u / 16f;
			}

			public float func_94206_g()
			{
				return 0;
			}

			public float func_94210_h()
			{
				return 1;
			}

			public float func_94207_b(double v)
			{
				return (float) v / 16f;
			}

			public String func_94215_i()
			{
				return name;
			}

			public int func_94213_j()
			{
				return 16;
			}

			public int func_94208_k()
			{
				return 16;
			}
		};
	}
}
