package appeng.me.tile;

import appeng.me.basetiles.TilePoweredBase;

// Extra power storage: the controller of its grid draws from it as from its own buffer.
public class TileEnergyCell extends TilePoweredBase
{

	public TileEnergyCell() {
		// Sets the field from the override, so maxStoredPower is 200000 from construction on.
		maxStoredPower = getMaxStoredPower();
	}

	@Override
	protected int getMaxStoredPower()
	{
		return 200000;
	}

}
