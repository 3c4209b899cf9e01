// Stand-in for Forge: only what this mod calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.WeightedRandomChestContent;

public class ChestGenHooks
{
	/**
	 * Starts empty here, unlike Forge, which fills the vanilla chest categories with loot at
	 * startup.
	 */
	private static final Map<String, ChestGenHooks> categories = new HashMap<String, ChestGenHooks>();

	public final List<WeightedRandomChestContent> contents = new ArrayList<WeightedRandomChestContent>();

	public static ChestGenHooks getInfo(String category)
	{
		if ( !categories.containsKey( category ) )
			categories.put( category, new ChestGenHooks() );
		return categories.get( category );
	}

	public void addItem(WeightedRandomChestContent item)
	{
		contents.add( item );
	}
}
