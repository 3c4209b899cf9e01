// Stand-in for Forge: only what this mod calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.Event;

public class OreDictionary
{
	private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();

	public static ArrayList<ItemStack> getOres(String name)
	{
		if ( !ores.containsKey( name ) )
			ores.put( name, new ArrayList<ItemStack>() );
		return ores.get( name );
	}

	/**
	 * Keeps no ore IDs, unlike Forge, which gives each name a numeric ID when it is first seen.
	 */
	public static void registerOre(String name, ItemStack ore)
	{
		ItemStack copy = ore.func_77946_l();
		getOres( name ).add( copy );
		MinecraftForge.EVENT_BUS.post( new OreRegisterEvent( name, copy ) );
	}

	public static class OreRegisterEvent extends Event
	{
		public final String Name;
		public final ItemStack Ore;

		public OreRegisterEvent(String name, ItemStack ore)
		{
			Name = name;
			Ore = ore;
		}
	}
}
