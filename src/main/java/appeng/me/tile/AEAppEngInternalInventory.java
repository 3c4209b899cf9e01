/*
 * An internal inventory whose per-slot stack limit starts at 64 and can be changed through
 * setMaxStackSize after construction.
 */
package appeng.me.tile;

import appeng.common.AppEngInternalInventory;
import appeng.me.basetiles.TileME;

public class AEAppEngInternalInventory extends AppEngInternalInventory
{

	int maxStack = 64;

	public AEAppEngInternalInventory(TileME owner, int size) {
		super( owner, size );
	}

	public void setMaxStackSize(int max)
	{
		maxStack = max;
	}

	@Override
	public int func_70297_j_()
	{
		return maxStack;
	}

}
