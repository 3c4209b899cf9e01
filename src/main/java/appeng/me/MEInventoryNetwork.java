package appeng.me;

import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.api.me.util.IMEInventoryHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;

// another grid's own storage seen as one cell; what that grid sees through interfaces in turn is
// left out, so two grids that face each other's interfaces see each other once and do not go round
public class MEInventoryNetwork extends MEInventoryHandler
{

	private IMEInventory source;
	private IMEInventoryHandler own;

	public MEInventoryNetwork(IGridInterface grid) {
		// There is no inner inventory; inv() builds one from the grid's cells.
		super( null );
		setGrid( grid );
	}

	@Override
	protected IMEInventory inv()
	{
		IMEInventory all = getGrid().getCellArray();
		// The filtered array is rebuilt only when the grid hands out a different cell array than
		// last time.
		if ( all != source )
		{
			List cells = new ArrayList();
			// The grid's cell array must be an MEInventoryArray for this cast.
			for (Object c : ((MEInventoryArray) all).Cells)
				if ( !(c instanceof MEInventoryNetwork) )
					cells.add( c );
			own = MEInventoryArray.getMEInventoryArray( cells );
			own.setUpdateTarget( (TileEntity) getGrid().getController() );
			source = all;
		}
		return own;
	}

}
