/*
 * The assembler field wall's block and tile, registered under the name "CraftingAccelerator".
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;

public class BlockCraftingAccelerator extends BlockAssemblerFieldWall
{

	public BlockCraftingAccelerator(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "CraftingAccelerator";
	}

}
