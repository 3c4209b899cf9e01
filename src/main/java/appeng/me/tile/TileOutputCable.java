/*
 * Moves at most one item type per pull from network storage into the adjacent inventory and
 * returns the count moved, or 0 when nothing moved.
 */
package appeng.me.tile;

import appeng.api.IAEItemStack;
import appeng.api.config.StackModeInput;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.util.InventoryAdaptor;
import appeng.util.ItemList;
import appeng.util.Platform;

import net.minecraft.item.ItemStack;

// The import bus with its work turned round: each pull moves items from network storage into the inventory in front.
public class TileOutputCable extends TileInputCable
{

	@Override
	public int PullItem(int remainingItems, InventoryAdaptor ia, IAEItemStack filter)
	{
		IGridInterface gi = getGrid();
		IMEInventory mei = gi == null || ia == null ? null : gi.getCellArray();
		if ( mei == null )
			return 0;

		for (IAEItemStack stored : mei.getAvailableItems( new ItemList() ))
		{
			// Stored items that do not match the filter are skipped, matched fuzzily or exactly
			// depending on the version; a null filter matches everything.
			if ( filter != null && !(ver == Version.Fuzzy ? Platform.isSameItemFuzzy( filter, stored, fuzzyMode ) : Platform.isSameItemPrecise( filter, stored )) )
				continue;

			ItemStack req = stored.getItemStack();
			// The request is sized to the smallest of the remaining allowance, the stored count
			// and one stack, then cut by what the target cannot take. For example, 10 left, 500
			// stored and a stack size of 64 gives 10.
			req.field_77994_a = (int) Math.min( Math.min( remainingItems, stored.getStackSize() ), req.func_77976_d() );
			ItemStack left = ia.simulateAdd( req );
			if ( left != null )
				req.field_77994_a -= left.field_77994_a;

			// Energy is charged per item, three times as much in stack mode, and refunded when
			// extraction returns nothing.
			int cost = req.field_77994_a * (sMode == StackModeInput.Stack ? 3 : 1);
			if ( req.field_77994_a <= 0 || !gi.useMEEnergy( cost, "export bus: " + ver ) )
				continue;

			ItemStack got = Platform.extractItems( mei, req );
			if ( got == null )
			{
				gi.refundMEEnergy( cost, "export bus: " + ver );
				continue;
			}

			// Anything the inventory rejects on the real add is put back into storage and left out
			// of the returned count.
			ItemStack back = ia.addItems( got );
			if ( back != null )
			{
				Platform.addItems( mei, back );
				got.field_77994_a -= back.field_77994_a;
			}
			throttle.hasAccomplishedWork();
			return got.field_77994_a;
		}
		return 0;
	}

	@Override
	public String getName()
	{
		return "AppEng.Blocks.ExportBus" + (ver == Version.Basic ? "" : ver.name()) + ".name";
	}

}
