/*
 * Registers the 16k storage cell as a sub-item of the shared multi-item, with its name key and
 * icon.
 */
package appeng.me.item;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiItem;
import appeng.common.base.AppEngSubItem;

public class ItemCell16k extends AppEngSubItem
{

	public ItemCell16k(AppEngMultiItem mi) {
		super( mi );
		unlocalizedName = "ItemCell16k";
		myIcon = AppEngTextureRegistry.Items.ItemCell16k;
	}

}
