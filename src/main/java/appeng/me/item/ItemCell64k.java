/*
 * Registers the 64k storage cell as a sub-item of the shared multi-item, with its name key and
 * icon.
 */
package appeng.me.item;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiItem;
import appeng.common.base.AppEngSubItem;

public class ItemCell64k extends AppEngSubItem
{

	public ItemCell64k(AppEngMultiItem mi) {
		super( mi );
		unlocalizedName = "ItemCell64k";
		myIcon = AppEngTextureRegistry.Items.ItemCell64k;
	}

}
