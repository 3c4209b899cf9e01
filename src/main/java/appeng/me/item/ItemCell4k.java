/*
 * Registers the 4k storage cell as a sub-item of the shared multi-item, with its name key and
 * icon.
 */
package appeng.me.item;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiItem;
import appeng.common.base.AppEngSubItem;

public class ItemCell4k extends AppEngSubItem
{

	public ItemCell4k(AppEngMultiItem mi) {
		super( mi );
		unlocalizedName = "ItemCell4k";
		myIcon = AppEngTextureRegistry.Items.ItemCell4k;
	}

}
