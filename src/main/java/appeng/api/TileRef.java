/*
 * Remembers a tile entity's coordinates and world so the tile can be fetched again later; lookups
 * throw instead of returning null.
 */
package appeng.api;

import appeng.api.exceptions.AppEngTileMissingException;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * references a Tile.
 */
public class TileRef extends WorldCoord
{

	private World world;

	public TileRef(TileEntity tileEntity) {
		super(tileEntity.field_70329_l, tileEntity.field_70330_m, tileEntity.field_70327_n);

		world = tileEntity.field_70331_k;
		// Rejects world-less tiles, so getTile and getCoord never see a null world.
		if (tileEntity.field_70331_k == null) throw new RuntimeException("Tile has no world.");
	}

	/**
	 * Coordinates shift right by 4 to chunk coordinates for the loaded check, e.g. x = 37 gives
	 * chunk 2.
	 */
	public Object getTile() throws AppEngTileMissingException {
		// only look up the tile if its chunk is loaded
		if (world.func_72863_F().func_73149_a(x >> 4, z >> 4))
		{
			Object o = world.func_72796_p(x, y, z);
			if (o != null) return o;
		}

		throw new AppEngTileMissingException(world, x, y, z);
	}

	public DimentionalCoord getCoord()
	{
		return new DimentionalCoord(world, x, y, z);
	}

}
