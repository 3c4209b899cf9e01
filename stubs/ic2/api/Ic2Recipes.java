// Stand-in for IndustrialCraft 2: only what this mod calls.
package ic2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class Ic2Recipes
{
	public static final Map<ItemStack, ItemStack> macerator = new LinkedHashMap<ItemStack, ItemStack>();
	public static final Map<ItemStack, ItemStack> compressor = new LinkedHashMap<ItemStack, ItemStack>();
}
