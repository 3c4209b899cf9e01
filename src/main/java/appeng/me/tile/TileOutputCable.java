package appeng.me.tile;

import appeng.api.IAEItemStack;
import appeng.api.WorldCoord;
import appeng.api.config.RedstoneModeInput;
import appeng.api.config.StackModeInput;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.util.InventoryAdaptor;
import appeng.util.ItemList;
import appeng.util.Platform;

import net.minecraft.item.ItemStack;

// The import bus's settings, filter slots, throttle, NBT and packets; only the working step runs the other way.
public class TileOutputCable extends TileInputCable
{

	// Moves the filtered items (any item without a filter) from network storage into the inventory in front.
	@Override
	public void InputItems()
	{
		IGridInterface gi = getGrid();
		IMEInventory mei = gi == null || !isPowered() ? null : gi.getCellArray();
		WorldCoord wc = getLocation().add( orientation, 1 );
		InventoryAdaptor ia = InventoryAdaptor.getAdaptor( field_70331_k.func_72796_p( wc.x, wc.y, wc.z ), orientation.getOpposite() );
		if ( mei == null || ia == null )
			return;

		int remainingItems = sMode == StackModeInput.Stack ? 64 : 1;
		if ( rsMode != RedstoneModeInput.OnPulse )
			remainingItems = (int) (remainingItems * throttle.getMultipler());

		ItemList filters = (ItemList) item.getIMEI().getAvailableItems( new ItemList() );
		for (IAEItemStack stored : (ItemList) mei.getAvailableItems( new ItemList() ))
		{
			if ( remainingItems <= 0 || !isWanted( filters, stored ) )
				continue;

			ItemStack req = stored.getItemStack();
			req.field_77994_a = (int) Math.min( Math.min( remainingItems, stored.getStackSize() ), req.func_77976_d() );
			ItemStack left = ia.simulateAdd( req );
			if ( left != null )
				req.field_77994_a -= left.field_77994_a;

			// Paid before extraction as the import bus pays: 3 per item in Stack mode, 1 in Single.
			int cost = req.field_77994_a * (sMode == StackModeInput.Stack ? 3 : 1);
			if ( req.field_77994_a <= 0 || !gi.useMEEnergy( cost, "export bus: " + ver ) )
				continue;

			ItemStack got = Platform.extractItems( mei, req );
			if ( got == null )
			{
				gi.refundMEEnergy( cost, "export bus: " + ver );
				continue;
			}

			ItemStack back = ia.addItems( got );
			if ( back != null )
			{
				Platform.addItems( mei, back );
				got.field_77994_a -= back.field_77994_a;
			}
			remainingItems -= got.field_77994_a;
			throttle.hasAccomplishedWork();
		}
	}

	boolean isWanted(ItemList filters, IAEItemStack is)
	{
		if ( filters.size() == 0 )
			return true;
		for (IAEItemStack f : filters)
			if ( ver == Version.Fuzzy ? Platform.isSameItemFuzzy( f, is, fuzzyMode ) : Platform.isSameItemPrecise( f, is ) )
				return true;
		return false;
	}

	@Override
	public String getName()
	{
		return "AppEng.Blocks.ExportBus" + (ver == Version.Basic ? "" : ver.name()) + ".name";
	}

}
