/*
 * Static API entry points: a startup check that the registries exist, a blacklist of item id and
 * metadata pairs, and pass-throughs to AppEngApi and AppEngCellRegistry.
 */
package appeng.api;

import appeng.common.AppEngApi;
import appeng.common.registries.AppEngCellRegistry;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.item.ItemStack;

public class Util
{

	private static final Set<String> basicBlackList = new HashSet<String>();

	public static void initAPI() throws Exception
	{
		if ( AppEngApi.CellRegistry == null || AppEngApi.ExternalStorageHandlers == null )
			throw new Exception( "The API registries are not set up." );
	}

	/**
	 * Pairs are stored as text joined by a colon, e.g. id 5 with meta 2 as "5:2"; adding a pair
	 * twice keeps one entry.
	 */
	public static void addBasicBlackList(int itemID, int meta)
	{
		basicBlackList.add( itemID + ":" + meta );
	}

	public static boolean isBasicBlackListed(int itemID, int meta)
	{
		return basicBlackList.contains( itemID + ":" + meta );
	}

	public static IExternalStorageRegistry getExternalStorageRegistry()
	{
		return AppEngApi.getExternalStorageRegistry();
	}

	public static ICellRegistry getCellRegistry()
	{
		return AppEngApi.getCellRegistry();
	}

	public static boolean isCell(ItemStack is)
	{
		return AppEngCellRegistry.isCell( is );
	}

}
