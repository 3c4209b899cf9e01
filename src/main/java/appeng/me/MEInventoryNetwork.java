package appeng.me;

import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;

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
		return getGrid().getCellArray();
	}

}
