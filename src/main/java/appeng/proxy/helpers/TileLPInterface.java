package appeng.proxy.helpers;

import appeng.api.me.util.IGridInterface;
import appeng.me.tile.TileInterfaceBase;

import cpw.mods.fml.common.Loader;

import logisticspipes.api.ILogisticsPowerProvider;

// Also pays logistics pipes' power requests from its network, one ME unit per unit asked. Without
// the mod this class cannot load, so the interface key falls back to TileInterfaceBase.
public class TileLPInterface extends TileInterfaceBase implements ILogisticsPowerProvider
{

	static
	{
		// This makes initializing the class fail whenever the mod is not loaded.
		if ( !Loader.isModLoaded( "LogisticsPipes|Main" ) )
			throw new NoClassDefFoundError( "logisticspipes/api/ILogisticsPowerProvider" );
	}

	@Override
	public boolean useEnergy(int amount)
	{
		IGridInterface grid = getGrid();
		// Without a grid the request fails and no power is given.
		return grid != null && grid.useMEEnergy( amount, "LogisticsPipes" );
	}

}
