// Stand-in for Forge: only what this mod calls.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.event.EventBus;

public class MinecraftForge
{
	public static final EventBus EVENT_BUS = new EventBus();

	// Keyed by Arrays.asList(block, metadata, toolClass).
	public static final Map<List, Integer> harvestLevels = new HashMap<List, Integer>();

	public static void setBlockHarvestLevel(Block block, int metadata, String toolClass, int harvestLevel)
	{
		harvestLevels.put( Arrays.asList( block, metadata, toolClass ), harvestLevel );
	}
}
