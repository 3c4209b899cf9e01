package appeng.api.me.tiles;

import appeng.api.WorldCoord;
import appeng.api.me.util.IGridInterface;

/**
 * A tile that joins a grid. Its power status is set from outside through setPowerStatus.
 */
public interface IGridTileEntity
{

	// null when not on a grid
	public IGridInterface getGrid();

	public void setGrid(IGridInterface gi);

	public boolean isPowered();

	public void setPowerStatus(boolean hasPower);

	// a new instance each call
	public WorldCoord getLocation();

}
