/*
 * Registers the encoded pattern sub-item of the shared multi-item; its name key is EncodedPattern,
 * not the class name.
 */
package appeng.me.item;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiItem;
import appeng.common.base.AppEngSubItem;

public class ItemEncodedAssemblerPattern extends AppEngSubItem
{

	public ItemEncodedAssemblerPattern(AppEngMultiItem mi) {
		super( mi );
		unlocalizedName = "EncodedPattern";
		myIcon = AppEngTextureRegistry.Items.ItemEncodedPattern;
	}

}
