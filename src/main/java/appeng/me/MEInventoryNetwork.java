package appeng.me;

import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;

import java.util.ArrayList;

// another grid's storage seen as one cell
public class MEInventoryNetwork extends MEInventoryHandler
{

	public MEInventoryNetwork(IGridInterface grid) {
		super( null );
		setGrid( grid );
	}

	@Override
	protected IMEInventory inv()
	{
		IMEInventory ca = getGrid().getCellArray();
		return ca != null ? ca : MEInventoryArray.getMEInventoryArray( new ArrayList() );
	}

}
