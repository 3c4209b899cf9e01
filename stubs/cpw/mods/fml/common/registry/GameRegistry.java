// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import cpw.mods.fml.common.IWorldGenerator;

public class GameRegistry
{
	// Save-file name <-> tile class, both ways, so tile NBT can name and re-create its tile.
	public static final BiMap<String, Class> tileEntities = HashBiMap.create();
	public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();

	public static void registerBlock(Block block, String name)
	{
		registerBlock( block, ItemBlock.class, name );
	}

	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name)
	{
		// The item-block's constructor puts it in the item array at the block's id.
		try
		{
			itemClass.getConstructor( int.class ).newInstance( block.field_71990_ca - 256 );
		}
		catch (Exception e)
		{
			throw new RuntimeException( e );
		}
	}

	// The class is initialised here, so one that needs an absent mod fails with its Error now.
	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		try
		{
			Class.forName( tileEntityClass.getName(), true, tileEntityClass.getClassLoader() );
		}
		catch (ClassNotFoundException e)
		{
			throw new RuntimeException( e );
		}
		tileEntities.forcePut( id, tileEntityClass );
	}

	public static void registerWorldGenerator(IWorldGenerator generator)
	{
		worldGenerators.add( generator );
	}
}
