package appeng.api.me.tiles;

/**
 * A grid tile that also draws power while it is idle.
 */
public interface IGridMachine extends IGridTileEntity
{

	// idle drain in AE per tick
	public float getPowerDrainPerTick();

}
