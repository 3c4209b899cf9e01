/*
 * Keeps ME networks formed and powered. A connectivity event refreshes the cables around a spot.
 * On the server, it then re-walks each network touching that spot, breadth-first over linked
 * neighbours. A walk that finds exactly one controller makes it the grid of every tile found;
 * otherwise every tile gets null. Controllers that hold a grid are kept in a set. At the end of
 * each world tick, those still loaded and still their own grid draw power, and the rest are
 * dropped. Storage events make the grid's controller rebuild its cell list.
 */
package appeng.common.grid;

import appeng.api.WorldCoord;
import appeng.api.events.GridStorageUpdateEvent;
import appeng.api.events.GridTileConnectivityEvent;
import appeng.api.me.tiles.IColoredMETile;
import appeng.api.me.tiles.IGridTileEntity;
import appeng.me.basetiles.TileCableBase;
import appeng.me.basetiles.TileME;
import appeng.me.tile.TileController;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.event.ForgeSubscribe;

public class MEGridEvents implements ITickHandler
{

	// Controllers that run a grid; each pays its members' drain every server tick.
	Set<TileController> grids = new HashSet<TileController>();

	// Grid tiles join when both face each other and their colours match or one is uncoloured.
	public static boolean linked(TileEntity a, ForgeDirection d, TileEntity b)
	{
		// Both ends must pass: each must be a loaded grid tile, and each must accept the side
		// facing the other, d for a and its opposite for b.
		if ( !member( a ) || !member( b ) || !canConnect( a, d ) || !canConnect( b, d.getOpposite() ) )
			return false;
		int ca = color( a ), cb = color( b );
		// Example: colours 3 and 3 link, 3 and -1 link, but 3 and 5 do not.
		return ca < 0 || cb < 0 || ca == cb;
	}

	static boolean member(TileEntity te)
	{
		// Null is never a member, since instanceof fails on it, so an empty neighbouring spot
		// never links.
		return te instanceof IGridTileEntity && !(te instanceof TileME && !((TileME) te).isLoaded);
	}

	static boolean canConnect(TileEntity te, ForgeDirection d)
	{
		return !(te instanceof TileME) || ((TileME) te).canConnect( d );
	}

	static int color(TileEntity te)
	{
		return te instanceof IColoredMETile ? ((IColoredMETile) te).getColor() : -1;
	}

	public static TileEntity at(World w, int x, int y, int z, ForgeDirection d)
	{
		return w.func_72796_p( x + d.offsetX, y + d.offsetY, z + d.offsetZ );
	}

	@ForgeSubscribe
	public void onConnectivity(GridTileConnectivityEvent ev)
	{
		WorldCoord c = ev.coord;
		List<TileEntity> near = new ArrayList<TileEntity>();
		// values() also yields UNKNOWN, whose offsets are zero, so the tile at the spot itself is
		// refreshed and re-formed along with its six neighbours.
		for (ForgeDirection d : ForgeDirection.values())
		{
			TileEntity te = at( ev.world, c.x, c.y, c.z, d );
			near.add( te );
			if ( te instanceof TileCableBase )
				((TileCableBase) te).updateConnections();
		}

		// Cable connections refresh on both sides, but network forming happens only on the server.
		if ( ev.world.field_72995_K )
			return;

		// The change may have joined or split networks, so every network touching the spot re-forms.
		Set<TileEntity> reached = new HashSet<TileEntity>();
		// The shared reached set means a network touched from several sides is walked once; a
		// later start inside an already walked network returns at once.
		for (TileEntity te : near)
			form( te, reached );
	}

	void form(TileEntity start, Set<TileEntity> reached)
	{
		// reached.add returns false for a tile already seen, which ends the call for a start that
		// an earlier walk covered.
		if ( !member( start ) || !reached.add( start ) )
			return;

		List<TileEntity> found = new ArrayList<TileEntity>();
		List<TileController> controllers = new ArrayList<TileController>();
		found.add( start );
		// found grows while it is read, so the index loop visits tiles in the order they were
		// reached; a for-each loop would fail on the entries added during iteration.
		for (int i = 0; i < found.size(); i++)
		{
			TileEntity te = found.get( i );
			if ( te instanceof TileController )
				controllers.add( (TileController) te );

			for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
			{
				TileEntity n = at( te.field_70331_k, te.field_70329_l, te.field_70330_m, te.field_70327_n, d );
				// A neighbour is queued only the first time it is reached, so each tile is visited
				// once, even where cables form loops.
				if ( linked( te, d, n ) && reached.add( n ) )
					found.add( n );
			}
		}

		// A controller that lost its grid leaves grids at the next tick.
		TileController grid = controllers.size() == 1 ? controllers.get( 0 ) : null;
		for (TileController tc : controllers)
			tc.setMembers( tc == grid ? found : new ArrayList<TileEntity>(), grid == null );
		if ( grid != null )
			grids.add( grid );

		// Every tile found, controllers included, gets the same grid or null; the cast holds
		// because member admits only IGridTileEntity tiles.
		for (TileEntity te : found)
			((IGridTileEntity) te).setGrid( grid );
	}

	@ForgeSubscribe
	public void onStorageUpdate(GridStorageUpdateEvent ev)
	{
		// Only a controller that is a TileController is reset; a null grid or any other controller
		// type is ignored.
		if ( ev.grid != null && ev.grid.getController() instanceof TileController )
			((TileController) ev.grid.getController()).resetCellArray();
	}

	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData)
	{
	}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData)
	{
		Iterator<TileController> i = grids.iterator();
		while (i.hasNext())
		{
			TileController tc = i.next();
			// Removal goes through the iterator so the set can shrink during the loop; a
			// controller whose getGrid is no longer itself has lost its network.
			if ( !tc.isLoaded || tc.getGrid() != tc )
				i.remove();
			else if ( tickData.length == 0 || tickData[0] == tc.field_70331_k )
				tc.drawPower();
		}
	}

	@Override
	public EnumSet<TickType> ticks()
	{
		// Only world ticks are asked for, and tickStart does nothing, so all the work happens at
		// the end of each world tick.
		return EnumSet.of( TickType.WORLD );
	}

	@Override
	public String getLabel()
	{
		return "AppEng Grid";
	}

}
