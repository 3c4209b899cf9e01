/*
 * Checks how powered tiles take energy from BuildCraft and IC2 power and from the ME network, keep
 * it through NBT and refuse it when power is not required, and how a controller's stored power
 * keeps a neighbouring machine powered tick by tick.
 */
package appeng.me.basetiles;

import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.api.Blocks;
import appeng.common.AppEngConfiguration;
import appeng.me.tile.TileController;
import appeng.me.tile.TileEnergyCell;

import buildcraft.api.power.PowerProvider;

import ic2.api.Direction;

import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TilePoweredBaseTest extends AETest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		load( "--mods", "IC2,BuildCraft|Core" );
	}

	// 5 units per MJ, 2 per EU, ME overflow handed back rounded up.
	@Test
	void fills()
	{
		TileEnergyCell t = place( Blocks.blkEnergyCell, 0, 64, 0 );
		tick( 1 );
		float max = t.maxStoredPower;
		t.storedPower = max - 100;
		((PowerProvider) t.getPowerProvider()).energyStored = 100;
		// Filling the last 100 units takes 20 MJ at 5 per MJ, leaving 80 in the provider.
		tick( 1 );
		assertEquals( max, t.storedPower );
		assertEquals( 80, ((PowerProvider) t.getPowerProvider()).energyStored );
		t.storedPower = max - 7;
		// Being 7 units short asks for 3 EU, 3.5 rounded down; injecting them adds 6 units and
		// returns none.
		assertEquals( 3, t.demandsEnergy() );
		assertEquals( 0, t.injectEnergy( Direction.XN, 3 ) );
		assertEquals( max - 1, t.storedPower );
		// Only 1 unit fits, and the 3.2 overflow is handed back as 4.
		assertEquals( 4, t.addMEPower( 4.2 ) );
		assertEquals( max, t.storedPower );

		NBTTagCompound tag = new NBTTagCompound();
		t.func_70310_b( tag );
		TileEnergyCell copy = new TileEnergyCell();
		copy.func_70307_a( tag );
		assertEquals( max, copy.storedPower );

		// With power not required the cell demands nothing and returns every unit offered; the
		// flag is restored for later tests.
		AppEngConfiguration.requirePower = false;
		t.storedPower = 0;
		assertEquals( 0, t.demandsEnergy() );
		assertEquals( 50, t.injectEnergy( Direction.XN, 50 ) );
		assertEquals( 5, t.addMEPower( 5 ) );
		assertEquals( 0, t.storedPower );
		AppEngConfiguration.requirePower = true;
	}

	@Test
	void gridPower()
	{
		TileController c = place( Blocks.blkController, 0, 80, 0 );
		TileME m = place( Blocks.blkIOPort, 1, 80, 0 );
		c.storedPower = 3;
		// The 3 stored units are gone after three ticks; the next tick leaves the port unpowered,
		// and one added unit powers it again.
		tick( 3 );
		assertTrue( m.isPowered() );
		assertEquals( 0, c.storedPower );
		tick( 1 );
		assertFalse( m.isPowered() );
		c.addMEPower( 1 );
		tick( 1 );
		assertTrue( m.isPowered() );
	}
}
