/*
 * The assembler field wall's block and tile, named "HeatVent".
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;

public class BlockHeatVent extends BlockAssemblerFieldWall
{

	public BlockHeatVent(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "HeatVent";
	}

}
