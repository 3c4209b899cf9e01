/*
 * Loads the mod as the client on its own, with IMC messages queued before the load and stdout
 * captured while it runs. Then checks registrations, how each message took effect, world
 * generation, the crafting log and quartz glass rendering. Later loads reuse the same config
 * directory, each after rewriting one id in the file the first load wrote.
 */
package appeng.common;

import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.api.Blocks;
import appeng.api.Materials;
import appeng.api.Util;
import appeng.me.tile.TileInterfaceBase;
import appeng.me.tile.TileTransitionPlane;
import appeng.sided.ClientSide;
import appeng.util.AEItemStack;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AppEngTest
{
	static File dir;
	static AppEng ae;
	static PrintStream stdout = System.out;
	/**
	 * Holds the stdout captured during setUp's load, and again in craftingLogAndInterfaceTile.
	 */
	static ByteArrayOutputStream log = new ByteArrayOutputStream();
	static String loadLog;

	// Loads as the client from dir's config file, with key=id written into it first.
	static void start(String key, int id) throws Exception
	{
		File f = new File( dir, AETest.MODID + ".cfg" );
		if ( key != null )
			Files.write( f.toPath(), new String( Files.readAllBytes( f.toPath() ) ).replaceAll( key + "=\\d+", key + "=" + id ).getBytes() );
		Loader.main( new String[] { "appeng.common.AppEng", "--config", dir.toString(), "--client" } );
	}

	static void send(String key, String... values)
	{
		for (String v : values)
			FMLInterModComms.sendMessage( AETest.MODID, key, v );
	}

	@BeforeAll
	static void setUp() throws Exception
	{
		// Each key mixes usable values with malformed ones, such as x, a,1 or an empty entry, so
		// both outcomes are tested.
		send( "blacklist-cell", "4000", "4001, 3", "x", "1,2,3" );
		send( "blacklist-transitionplane", "1", "97,1", "" );
		send( "whitelist-transitionplane", "3000", "3001,2", "a,1" );
		send( "add-grindable", "1,0,266,0,3", "1,0,266", "2,0,266,0,x" );
		send( "frobnicate", "1" );
		dir = Files.createTempDirectory( "aecfg" ).toFile();
		System.setOut( new PrintStream( log ) );
		// stdout is swapped only around the load, so loadLog holds just what loading printed.
		start( null, 0 );
		System.setOut( stdout );
		loadLog = log.toString();
		ae = AppEng.getInstance();
	}

	@Test
	void loadRegistersAllAndRereadsTheConfig() throws Exception
	{
		assertTrue( ae.SideProxy instanceof ClientSide );
		assertSame( ae.blockWorld, Block.field_71973_m[903] );
		assertNotNull( GameRegistry.tileEntities.get( "appeng.tech1.TileGrinder" ) );
		assertEquals( 1, OreDictionary.getOres( "oreCertusQuartz" ).size() );
		assertEquals( 2, ChestGenHooks.getInfo( "mineshaftCorridor" ).contents.size() );
		assertEquals( 1, VillagerRegistry.instance().tradeHandlers.get( 3 ).size() );
		assertEquals( "Grind Stone", StatCollector.func_74838_a( Blocks.blkGrinder.func_77977_a() + ".name" ) );

		// Rewriting blockMulti2 to 950 and reloading must place the block at that id.
		start( "blockMulti2", 950 );
		assertSame( AppEng.getInstance().blockMultiB, Block.field_71973_m[950] );
		try
		{
			// Asking for id 46, which is already taken, must fail the load with a message naming
			// the clash.
			start( "blockWorld", 46 );
			fail();
		}
		catch (RuntimeException e)
		{
			assertTrue( e.getMessage().contains( "blockWorld id 46 is already used by" ), e.getMessage() );
		}
	}

	@Test
	void imcMessagesChangeWhatTheyName()
	{
		// 4000 was sent without a meta, so any meta such as 15 is blacklisted. 4001 is blacklisted
		// only for meta 3, despite the space in "4001, 3".
		assertTrue( Util.isBasicBlackListed( 4000, 15 ) && Util.isBasicBlackListed( 4001, 3 ) );
		assertFalse( Util.isBasicBlackListed( 4001, 2 ) );
		// Id 1 is blocked for every meta and 97 only for meta 1. 3001 was whitelisted only for
		// meta 2, so meta 3 is refused.
		assertFalse( TileTransitionPlane.canPass( 1, 5 ) || TileTransitionPlane.canPass( 97, 1 ) || TileTransitionPlane.canPass( 3001, 3 ) );
		assertTrue( TileTransitionPlane.canPass( 97, 0 ) && TileTransitionPlane.canPass( 3000, 7 ) && TileTransitionPlane.canPass( 3001, 2 ) );
		// The effort of 3 comes from the fifth field of 1,0,266,0,3.
		assertEquals( 3, AppEngApi.GrinderRecipes.getRecipeForInput( new ItemStack( 1, 1, 0 ) ).effort );
	}

	@Test
	void malformedImcMessagesOnlyWarn()
	{
		// Seven warnings are expected: frobnicate plus six malformed values from setUp.
		assertEquals( 7, loadLog.split( "\\[WARNING\\] IMC failed - " ).length - 1, loadLog );
		assertTrue( loadLog.contains( "IMC failed - frobnicate - is not a valid ICM for AE." ) );
		// The 2,0,266,0,x entry has a non-numeric last field, so no recipe was added for id 2.
		assertNull( AppEngApi.GrinderRecipes.getRecipeForInput( new ItemStack( 2, 1, 0 ) ) );
	}

	@Test
	void generateQuartzOreOnStone()
	{
		World w = new World();
		// Index i maps to x = i % 38, z = i / 38 % 38 and y = 10 + i / 1444; for example, i = 1445
		// is x 1, z 0, y 11. This fills 70 layers with block id 1.
		for (int i = 0; i < 38 * 38 * 70; i++)
			w.func_72832_d( i % 38, 10 + i / 38 / 38, i / 38 % 38, 1, 0, 2 );
		AppEngConfiguration.enableWorldGenQuartz = false;
		// Both runs use the same seed, so only the config switch differs.
		ae.generate( new Random( 1 ), 0, 0, w, null, null );
		assertEquals( 0, ores( w ) );
		AppEngConfiguration.enableWorldGenQuartz = true;
		ae.generate( new Random( 1 ), 0, 0, w, null, null );
		assertTrue( ores( w ) > 10 );
	}

	static int ores(World w)
	{
		int n = 0;
		for (int i = 0; i < 38 * 38 * 70; i++)
			n += w.func_72798_a( i % 38, 10 + i / 38 / 38, i / 38 % 38 ) == Blocks.blkQuartzOre.field_77993_c ? 1 : 0;
		return n;
	}

	@Test
	void craftingLogAndInterfaceTile()
	{
		log.reset();
		System.setOut( new PrintStream( log ) );
		AppEngConfiguration.logCrafting = true;
		// Both a plain ItemStack and an AEItemStack are logged. The null item and the run with
		// logging off print nothing, as the expected output shows.
		AppEng.craftingLog( "net", Materials.matQuartz, "crafted" );
		AppEng.craftingLog( "net", AEItemStack.create( Materials.matFlour ), "crafted" );
		AppEng.craftingLog( "net", null, "crafted" );
		AppEngConfiguration.logCrafting = false;
		AppEng.craftingLog( "net", Materials.matQuartz, "off" );
		System.setOut( stdout );
		assertEquals( "[INFO] [AppEng] net: AppEng.Items.MaterialQuartz - crafted\n[INFO] [AppEng] net: AppEng.Items.MaterialFlour - crafted\n", log.toString() );

		assertEquals( TileInterfaceBase.class, ae.createInterfaceTile().getClass() );
		assertNotSame( ae.createInterfaceTile(), ae.createInterfaceTile() );
	}

	// Glass at 0,0,0 with glass to the east and a lamp above: those faces and their edge strips stay hidden.
	@Test
	void quartzGlassJoinsItsNeighbours()
	{
		World w = new World();
		Block b = Block.field_71973_m[Blocks.blkQuartzGlass.field_77993_c];
		w.func_72832_d( 0, 0, 0, b.field_71990_ca, Blocks.blkQuartzGlass.func_77960_j(), 3 );
		w.func_72832_d( 1, 0, 0, b.field_71990_ca, Blocks.blkQuartzGlass.func_77960_j(), 3 );
		w.func_72832_d( 0, 1, 0, b.field_71990_ca, Blocks.blkQuartzLamp.func_77960_j(), 3 );
		RenderBlocks rb = new RenderBlocks( w );
		assertTrue( RenderingRegistry.blockRenderers.get( b.func_71857_b() ).renderWorldBlock( w, 0, 0, 0, b, b.func_71857_b(), rb ) );
		String drawn = rb.drawn.toString();
		assertFalse( drawn.contains( "up" ) || drawn.contains( "east" ), drawn );
		// the west slab face and the strips along its down, north and south edges
		assertEquals( 4, drawn.split( "west 0 0 0" ).length - 1 );

		// Next, checks which block changes mark the glass for redraw. A server-side change below
		// it marks nothing, while a client-side one beside it marks only the glass.
		w.marked.clear();
		FMLCommonHandler.instance().setSide( Side.SERVER );
		w.func_72832_d( 0, -1, 0, 1, 0, 3 );
		FMLCommonHandler.instance().setSide( Side.CLIENT );
		w.func_72832_d( 0, 0, 1, 1, 0, 3 );
		assertEquals( "[[0, 0, 0]]", w.marked.toString() );
	}
}
