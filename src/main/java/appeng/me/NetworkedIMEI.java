/*
 * Backs a terminal on both sides. On the server it finds the storage handler and charges power
 * through the tile's grid. On the client it keeps the item list the server sent and builds a
 * filtered, sorted view of it. The view is cached and rebuilt only after the list or the search
 * changes, or when the view, sort order or direction setting differs from the last build.
 */
package appeng.me;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;
import appeng.api.config.SortDir;
import appeng.api.config.SortOrder;
import appeng.api.config.ViewItems;
import appeng.api.me.tiles.ICellContainer;
import appeng.api.me.tiles.IGridTileEntity;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.common.AppEngConfiguration;
import appeng.util.ItemList;
import appeng.util.Platform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.tileentity.TileEntity;

// A terminal's storage: on the server the grid's (a chest's own cell) and power; on the client the
// items the server sent, filtered by the search and view and sorted.
public class NetworkedIMEI
{
	private final TileEntity te;
	public ViewItems requestItems = AppEngConfiguration.SortView;
	private IItemList items = new ItemList();
	private String search = "";
	private List view;
	private String viewKey;

	public NetworkedIMEI(TileEntity te)
	{
		this.te = te;
	}

	public IMEInventoryHandler provideCell()
	{
		if ( te instanceof ICellContainer )
		{
			List cells = ((ICellContainer) te).getCellArray();
			// A cell container uses its first cell, or null when it has none.
			return cells.isEmpty() ? null : (IMEInventoryHandler) cells.get( 0 );
		}
		IGridInterface g = ((IGridTileEntity) te).getGrid();
		// Without a grid or power there is no storage to show.
		if ( g == null || !((IGridTileEntity) te).isPowered() )
			return null;
		return (IMEInventoryHandler) g.getCellArray();
	}

	public int usePowerForAddition(int items, int multiplier)
	{
		IGridInterface g = te instanceof IGridTileEntity ? ((IGridTileEntity) te).getGrid() : null;
		// With no grid, items is returned unchanged.
		return g == null ? items : g.usePowerForAddition( items, multiplier );
	}

	public void setItems(IItemList list)
	{
		items = list;
		view = null;
	}

	public void resetSearch()
	{
		setSearch( "" );
	}

	public void setSearch(String text)
	{
		if ( !text.equals( search ) )
			view = null;
		search = text;
	}

	public List getAvailableItems()
	{
		// A change to any of the three settings gives a new key and so forces a rebuild.
		String key = requestItems + " " + AppEngConfiguration.SortBy + " " + AppEngConfiguration.SortDirection;
		if ( view != null && key.equals( viewKey ) )
			return view;

		viewKey = key;
		view = new ArrayList();
		for (IAEItemStack is : items)
		{
			if ( requestItems == ViewItems.Stored && is.getStackSize() <= 0 )
				continue;
			if ( requestItems == ViewItems.Craftable && is.getCountRequestable() <= 0 )
				continue;
			// The lowercased search text is matched anywhere in the lowercased display name; an
			// empty search keeps every item.
			if ( name( is ).contains( search.toLowerCase() ) )
				view.add( is );
		}

		Collections.sort( view, new Comparator<IAEItemStack>() {

			@Override
			public int compare(IAEItemStack a, IAEItemStack b)
			{
				// Size sorting compares stack sizes, and any other order compares lowercased
				// names; descending negates the result.
				int c = AppEngConfiguration.SortBy == SortOrder.Size ? Long.compare( a.getStackSize(), b.getStackSize() ) : name( a ).compareTo( name( b ) );
				return AppEngConfiguration.SortDirection == SortDir.Descending ? -c : c;
			}

		} );
		return view;
	}

	private static String name(IAEItemStack is)
	{
		return Platform.getSharedItemStack( is ).func_82833_r().toLowerCase();
	}
}
