package appeng.me.tile;

import appeng.api.me.tiles.IMEPowerStorage;
import appeng.api.me.util.IGridInterface;
import appeng.me.basetiles.TilePoweredBase;

// Takes power as any powered tile does and hands it on to its grid's controller.
public class TilePowerRelay extends TilePoweredBase
{

	public TilePowerRelay() {
		maxStoredPower = getMaxStoredPower();
	}

	@Override
	protected int getMaxStoredPower()
	{
		return 500;
	}

	@Override
	public void updateTileEntity()
	{
		super.updateTileEntity();
		IGridInterface gi = getGrid();
		// Each tick storedPower becomes what addMEPower returns. Without an IMEPowerStorage
		// controller, the power stays here.
		if ( gi != null && storedPower > 0 && gi.getController() instanceof IMEPowerStorage )
			storedPower = (float) ((IMEPowerStorage) gi.getController()).addMEPower( storedPower );
	}

}
