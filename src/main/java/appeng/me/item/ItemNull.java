package appeng.me.item;

import appeng.common.base.AppEngMultiItem;
import appeng.common.base.AppEngSubItem;

// Keeps an unused damage value occupied.
public class ItemNull extends AppEngSubItem
{

	public ItemNull(AppEngMultiItem mi) {
		super( mi );
		// Only a name is set; no icon is assigned here.
		unlocalizedName = "Null";
	}

}
