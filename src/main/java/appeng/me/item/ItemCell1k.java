package appeng.me.item;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiItem;
import appeng.common.base.AppEngSubItem;

// A storage cell; BasicCellHandler keeps its items in the stack's NBT.
public class ItemCell1k extends AppEngSubItem
{

	/**
	 * Registered as a sub-item of the multi-item passed in.
	 */
	public ItemCell1k(AppEngMultiItem mi) {
		super( mi );
		unlocalizedName = "ItemCell1k";
		myIcon = AppEngTextureRegistry.Items.ItemCell1k;
	}

}
