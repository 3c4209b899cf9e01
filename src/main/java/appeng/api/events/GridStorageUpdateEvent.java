package appeng.api.events;

import appeng.api.WorldCoord;
import appeng.api.me.util.IGridInterface;

import net.minecraft.world.World;
import net.minecraftforge.event.Event;

// world and grid may be null (posted from readFromNBT or off-grid)
public class GridStorageUpdateEvent extends Event
{

	public final IGridInterface grid;

	/**
	 * world and coord are not kept; only the grid reaches listeners.
	 */
	public GridStorageUpdateEvent(World world, WorldCoord coord, IGridInterface grid) {
		this.grid = grid;
	}

}
