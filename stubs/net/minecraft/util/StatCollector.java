// Stand-in for the game: only what this mod calls.
package net.minecraft.util;

import cpw.mods.fml.common.registry.LanguageRegistry;

public class StatCollector
{
	public static String func_74838_a(String key)
	{
		String s = LanguageRegistry.instance().getStringLocalization(key);
		return s.isEmpty() ? key : s;
	}
}
