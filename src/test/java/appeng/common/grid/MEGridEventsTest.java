/*
 * Builds small networks in the shared world and checks, after each tick, which controller an IO
 * port reports as its grid while cables are added, repainted or removed.
 */
package appeng.common.grid;

import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.api.Blocks;
import appeng.common.AppEngApi;
import appeng.me.basetiles.TileME;
import appeng.me.tile.TileCable;
import appeng.me.tile.TileController;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MEGridEventsTest extends AETest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		load();
	}

	@Test
	void forms()
	{
		TileController c = place( Blocks.blkController, 0, 64, 0 );
		place( Blocks.blkColorlessCable, 1, 64, 0 );
		TileME m = place( Blocks.blkIOPort, 2, 64, 0 );
		place( Blocks.blkCable_Colored[0], 1, 65, 0 );
		place( Blocks.blkCable_Colored[1], 1, 66, 0 );
		// Colour 0 and colour 1 cable do not join, so this second controller stays apart and the
		// port's grid is c.
		place( Blocks.blkController, 1, 67, 0 );
		tick( 1 );
		assertSame( c, m.getGrid() );
		// Replacing the colour-1 cable with colour 0 links the second controller in, after which
		// the port reports no grid.
		place( Blocks.blkCable_Colored[0], 1, 66, 0 );
		tick( 1 );
		assertNull( m.getGrid() );
		world.func_94578_a( 1, 67, 0, false );
		tick( 1 );
		assertSame( c, m.getGrid() );
		world.func_94578_a( 0, 64, 0, false );
		tick( 1 );
		assertNull( m.getGrid() );
	}

	// Dyes 0 (black) and 4 (blue) are the mod's colours 1 and 0; 5 (purple) is none of them.
	@Test
	void paint()
	{
		TileController c = place( Blocks.blkController, 0, 70, 0 );
		place( Blocks.blkColorlessCable, 1, 70, 0 );
		place( Blocks.blkCable_Colored[0], 2, 70, 0 );
		TileME m = place( Blocks.blkIOPort, 3, 70, 0 );
		tick( 1 );
		// Dye 0 turns the colourless cable into colour 1, which no longer joins the colour-0 cable
		// and so cuts the port off.
		assertTrue( AppEngApi.paintBlock( world, 1, 70, 0, 0 ) );
		tick( 1 );
		assertEquals( 1, ((TileCable) world.func_72796_p( 1, 70, 0 )).getColor() );
		assertNull( m.getGrid() );
		assertTrue( AppEngApi.paintBlock( world, 2, 70, 0, 0 ) );
		tick( 1 );
		assertEquals( Blocks.blkCable_Colored[1].func_77960_j(), world.func_72805_g( 2, 70, 0 ) );
		assertSame( c, m.getGrid() );
		// Painting a cable its current colour, or with a dye not mapped to any colour, returns
		// false.
		assertFalse( AppEngApi.paintBlock( world, 2, 70, 0, 0 ) );
		assertFalse( AppEngApi.paintBlock( world, 2, 70, 0, 5 ) );
	}
}
