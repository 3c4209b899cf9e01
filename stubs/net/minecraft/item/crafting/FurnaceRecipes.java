// Stand-in for the game: only what this mod calls.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes instance = new FurnaceRecipes();
	private final Map<List<Integer>, ItemStack> results = new HashMap<List<Integer>, ItemStack>();

	public static FurnaceRecipes func_77602_a()
	{
		return instance;
	}

	/**
	 * The experience is dropped; the game stores it for each input.
	 */
	public void addSmelting(int inputId, int inputMeta, ItemStack output, float xp)
	{
		results.put(Arrays.asList(inputId, inputMeta), output);
	}

	public ItemStack getSmeltingResult(ItemStack input)
	{
		return results.get(Arrays.asList(input.field_77993_c, input.func_77960_j()));
	}
}
