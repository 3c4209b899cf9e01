// Stand-in for Forge: only what this mod calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.Event;

public class OreDictionary
{
	// An ore's id is its index in both lists.
	private static final List<String> names = new ArrayList<String>();
	private static final List<ArrayList<ItemStack>> ores = new ArrayList<ArrayList<ItemStack>>();

	public static int getOreID(String name)
	{
		if ( !names.contains( name ) )
		{
			names.add( name );
			ores.add( new ArrayList<ItemStack>() );
		}
		return names.indexOf( name );
	}

	public static ArrayList<ItemStack> getOres(String name)
	{
		return ores.get( getOreID( name ) );
	}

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
