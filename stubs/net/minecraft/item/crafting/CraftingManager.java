// Stand-in for the game: only what this mod calls.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

public class CraftingManager
{
	private static final CraftingManager instance = new CraftingManager();
	/**
	 * Empty here, unlike the game's filled recipe list.
	 */
	private final List recipes = new ArrayList();

	public static CraftingManager func_77594_a()
	{
		return instance;
	}

	public List func_77592_b()
	{
		return recipes;
	}
}
