// Stand-in for Mekanism: only what this mod calls.
package mekanism.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class RecipeHelper
{
	public static final Map<ItemStack, ItemStack> macerator = new LinkedHashMap<ItemStack, ItemStack>();
}
