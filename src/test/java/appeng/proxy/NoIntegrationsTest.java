/*
 * Loads with no other mod through IntegrationsTest.loadLogged and checks the printed log.
 */
package appeng.proxy;

import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.api.Blocks;
import appeng.me.tile.TileInterfaceBase;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The client with no other mod present and sharePowerLPRS485 on.
class NoIntegrationsTest extends AETest
{
	static String log;

	@BeforeAll
	static void start() throws Exception
	{
		log = IntegrationsTest.loadLogged( "" );
	}

	@Test
	void eachIntegrationIsDisabledAndLoadingCompletes()
	{
		// Each name must print its own Integration Disabled line; the name is the failure message.
		for (String m : new String[] { "MJ Power", "BC", "LP", "CC", "GregTech", "Factorization", "Mine Factory Reloaded", "Better Storage", "Universal Electricity",
				"IC", "Mekanism", "Forestry", "TE" })
			assertTrue( log.contains( "[AppEng] " + m + " Integration Disabled." ), m );
		// Without LP the placed interface is exactly TileInterfaceBase.
		assertEquals( TileInterfaceBase.class, place( Blocks.blkInterface, 0, 64, 0 ).getClass() );
	}

	@Test
	void recipeViewerSupportIsDisabled()
	{
		assertTrue( log.contains( "NEI Support for Crafting Terminal - DISABLED." ) );
	}
}
