/*
 * The quantum ring's block and tile, registered under the name "QuantumLinkChamber".
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;

public class BlockQuantumLinkChamber extends BlockQuantumRing
{

	public BlockQuantumLinkChamber(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "QuantumLinkChamber";
	}

}
