/*
 * A Forge event that keeps the world and coordinate it was built with in final public fields for
 * listeners to read.
 */
package appeng.api.events;

import appeng.api.WorldCoord;
import appeng.api.me.tiles.IGridTileEntity;

import net.minecraft.world.World;
import net.minecraftforge.event.Event;

public class GridTileConnectivityEvent extends Event
{

	public final World world;
	public final WorldCoord coord;

	public GridTileConnectivityEvent(IGridTileEntity te, World world, WorldCoord coord) {
		this.world = world;
		this.coord = coord;
	}

}
