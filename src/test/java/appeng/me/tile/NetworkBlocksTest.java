/*
 * Exercises network blocks in one world that setUp builds once: c's grid from network(), an access
 * point beside it, and a second controller with an interface. Tests place blocks at their own
 * coordinates, tick, and then check right clicks, c's storage counts and the player's chat. For
 * wireless terminals, linked charges a fresh item and binds it by clicking an access point, use
 * right-clicks that item from a chosen spot, and said builds what use returns on a refusal.
 */
package appeng.me.tile;

import static net.minecraft.util.StatCollector.func_74838_a;
import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.api.Blocks;
import appeng.api.Items;
import appeng.gui.AppEngContainer;
import appeng.me.container.*;
import appeng.me.gui.*;
import appeng.util.AEItemStack;
import appeng.util.Platform;

import ic2.api.item.ElectricItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// An access point at (0,64,-1), an unpowered grid at x 9 to 11.
public class NetworkBlocksTest extends AETest
{
	/**
	 * Controller of the main grid; tests read its storage through getCellArray.
	 */
	static TileController c;
	static ItemStack iron = new ItemStack( Item.field_77703_o, 1, 0 ), gold = new ItemStack( Item.field_77717_p, 1, 0 );

	@BeforeAll
	static void setUp() throws Exception
	{
		load();
		c = network();
		place( Blocks.blkWireless, 0, 64, -1 );
		place( Blocks.blkController, 10, 64, 0 );
		place( Blocks.blkInterface, 9, 64, 0 );
		// Two ticks after placing, so the new blocks are updated before any test runs.
		tick( 2 );
	}

	/**
	 * Resets the open container to the player's own inventory one before right-clicking side 1, so
	 * opens can tell what this click opened; returns whether the block used the click.
	 */
	static boolean click(int x, int y, int z, ItemStack held, boolean sneak)
	{
		player.field_71071_by.func_70299_a( player.field_71071_by.field_70461_c, held );
		player.func_70095_a( sneak );
		player.field_71070_bA = player.field_71069_bz;
		return Block.field_71973_m[world.func_72798_a( x, y, z )].func_71903_a( world, x, y, z, player, 1, 0, 0, 0 );
	}

	static void opens(int x, int y, int z, Class container, Class screen)
	{
		click( x, y, z, null, false );
		assertEquals( container, player.field_71070_bA.getClass() );
		assertEquals( screen, Minecraft.func_71410_x().field_71462_r.getClass() );
	}

	/**
	 * Count of is's kind held in c; the size of is itself does not matter.
	 */
	static long stored(ItemStack is)
	{
		return c.getCellArray().countOfItemType( AEItemStack.create( is ) );
	}

	@Test
	void interfaceStocksFromStorage()
	{
		Platform.addItems( c.getCellArray(), stack( iron, 100 ) );
		TileInterfaceBase t = place( Blocks.blkInterface, 1, 64, 0 );
		// Stocking pulls one full stack into slot 0, so 100 - 64 = 36 stay in storage.
		t.config.func_70299_a( 0, iron );
		tick( 2 );
		assertEquals( 64, t.func_70301_a( 0 ).field_77994_a );
		assertEquals( 36, stored( iron ) );
		// Clearing the config sends the stock back within one tick.
		t.config.func_70299_a( 0, null );
		tick( 1 );
		assertNull( t.func_70301_a( 0 ) );
		assertEquals( 100, stored( iron ) );
		assertTrue( click( 1, 64, 0, Items.toolQuartzWrench, false ) );
		assertEquals( ForgeDirection.NORTH, t.orientation );
		opens( 1, 64, 0, ContainerInterface.class, GuiInterface.class );
	}

	// Particles shown by a client's copy of t.
	static int particles(TileLevelEmitter t)
	{
		// Loads t's description packet into an emitter in a fresh client world, then runs that
		// block's display tick; the particle count shows whether the client copy thinks it is on.
		World cw = new World();
		ItemStack is = Blocks.blkLevelEmitter;
		cw.func_72832_d( 0, 0, 0, is.field_77993_c, is.func_77960_j(), 0 );
		cw.func_72796_p( 0, 0, 0 ).onDataPacket( null, (Packet132TileEntityData) t.func_70319_e() );
		Block.field_71973_m[is.field_77993_c].func_71862_a( cw, 0, 0, 0, cw.field_73012_v );
		return cw.particles.size();
	}

	@Test
	void levelEmitterFollowsStorage()
	{
		TileLevelEmitter t = place( Blocks.blkLevelEmitter, -1, 64, 0 );
		// Threshold 10 with exactly 10 gold: reaching the threshold is enough to emit.
		t.filter.func_70299_a( 0, gold );
		t.amount = 10;
		Platform.addItems( c.getCellArray(), stack( gold, 10 ) );
		tick( 2 );
		assertTrue( world.func_72864_z( -2, 64, 0 ) );
		assertEquals( 1, particles( t ) );
		Platform.extractItems( c.getCellArray(), gold );
		tick( 1 );
		assertFalse( world.func_72864_z( -2, 64, 0 ) );
		assertEquals( 0, particles( t ) );
		assertTrue( click( -1, 64, 0, Items.toolQuartzWrench, false ) );
		assertEquals( ForgeDirection.NORTH, t.getCurrentOrientation() );
	}

	@Test
	void craftingMonitorNeedsPoweredGrid()
	{
		// One monitor on no grid at x 20, one on the unpowered grid at x 11, and one beside c.
		place( Blocks.blkCraftingMonitor, 20, 64, 0 );
		place( Blocks.blkCraftingMonitor, 11, 64, 0 );
		place( Blocks.blkCraftingMonitor, 0, 64, 1 );
		tick( 1 );
		player.chat.clear();
		assertTrue( click( 20, 64, 0, null, false ) );
		click( 11, 64, 0, null, false );
		// Chat is joined in order, so NoController from the lone monitor must come before the
		// unpowered one's NoPowerCM.
		assertEquals( func_74838_a( "ChatMsg.NoController" ) + func_74838_a( "ChatMsg.NoPowerCM" ), String.join( "", player.chat ) );
		// A sneaking click is not used and registers nothing; a plain click opens the monitor and
		// adds the player.
		assertFalse( click( 0, 64, 1, null, true ) );
		assertFalse( c.craftingPlayers.contains( player ) );
		opens( 0, 64, 1, ContainerTerminal.class, GuiCraftingMonitor.class );
		assertTrue( c.craftingPlayers.contains( player ) );
	}

	@Test
	void screensOpenAndDarkCableJoins()
	{
		place( Blocks.blkDarkCable, 0, 64, -2 );
		TilePowerRelay r = place( Blocks.blkPowerRelay, 0, 64, -3 );
		place( Blocks.blkTerminal, 1, 64, -2 );
		place( Blocks.blkCraftingTerminal, -1, 64, -2 );
		tick( 1 );
		// The relay at z -3 joins c's grid through the dark cable and the access point.
		assertSame( c, r.getGrid() );
		opens( 0, 64, -3, AppEngContainer.class, GuiAmount.class );
		opens( 1, 64, -2, ContainerTerminal.class, GuiTerminal.class );
		opens( -1, 64, -2, ContainerCraftingTerminal.class, GuiCraftingTerminal.class );
		opens( 0, 64, 0, ContainerController.class, GuiController.class );
		opens( 0, 65, 0, ContainerChest.class, GuiChest.class );
	}

	// Charged as a battery box does, then clicked on the access point at (x,64,z).
	static ItemStack linked(int charge, int x, int z)
	{
		// func_77946_l copies the template, so Items.toolWirelessTerminal itself is never charged.
		ItemStack is = Items.toolWirelessTerminal.func_77946_l();
		ElectricItem.charge( is, charge, 1, false, false );
		click( x, 64, z, is, false );
		return is;
	}

	// A right click from (x,64,-1): what chat says ("" if it opened on c's grid), then the charge left.
	static String use(ItemStack is, double x, World w)
	{
		player.chat.clear();
		player.field_71070_bA = player.field_71069_bz;
		player.func_70107_b( x, 64.5, -0.5 );
		is.func_77973_b().func_77659_a( is, w, player );
		// Gives "" only when chat stayed empty and the newly open container is among c's
		// listeners; otherwise the first chat line. The NBT charge follows either way.
		return (player.chat.isEmpty() && c.listeners.contains( player.field_71070_bA ) ? "" : player.chat.get( 0 )) + is.func_77978_p().func_74762_e( "charge" );
	}

	static String said(String key, int charge)
	{
		return func_74838_a( "ChatMsg." + key ) + charge;
	}

	static String tip(ItemStack is)
	{
		List<String> l = new ArrayList<String>();
		is.func_77973_b().func_77624_a( is, player, l, false );
		return l.get( 0 );
	}

	@Test
	void wirelessLinkShowsInTooltip()
	{
		ItemStack is = Items.toolWirelessTerminal.func_77946_l();
		assertEquals( func_74838_a( "AppEng.GuiITooltip.Unlinked" ), tip( is ) );
		// Charge alone does not link; linked(0, ...) shows that the access point click links the
		// item even with no charge.
		ElectricItem.charge( is, 5, 1, false, false );
		assertEquals( func_74838_a( "AppEng.GuiITooltip.Unlinked" ), tip( is ) );
		assertEquals( func_74838_a( "AppEng.GuiITooltip.Linked" ), tip( linked( 0, 0, -1 ) ) );
	}

	@Test
	void wirelessOpensInRangeWithCharge()
	{
		// Each open costs 10: 25 drops to 15 at x 16 and then to 5. At x 17 or in another world
		// nothing is spent, and 5 is too little to open.
		ItemStack is = linked( 25, 0, -1 );
		assertEquals( "15", use( is, 16, world ) );
		assertEquals( said( "OutOfRange", 15 ), use( is, 17, world ) );
		assertEquals( said( "OutOfRange", 15 ), use( is, 0, new World() ) );
		assertEquals( "5", use( is, 0, world ) );
		assertEquals( said( "NoTerminalPower", 5 ), use( is, 0, world ) );
		is = Items.toolWirelessTerminal.func_77946_l();
		ElectricItem.charge( is, 50, 1, false, false );
		assertEquals( said( "NotLinked", 50 ), use( is, 0, world ) );
	}

	@Test
	void oldWirelessItemUsesSameLink()
	{
		ItemStack old = Items.itemWirelessTerminal.func_77946_l();
		// The old item takes the new one's tag, so its link and its 10 charge carry over.
		old.func_77982_d( linked( 10, 0, -1 ).func_77978_p() );
		assertEquals( "0", use( old, 0, world ) );
	}

	@Test
	void accessPointNeedsPoweredGrid()
	{
		// A point on no grid at x 30 and one on the unpowered grid; refusals spend none of the
		// charge.
		place( Blocks.blkWireless, 30, 64, 0 );
		place( Blocks.blkWireless, 10, 64, 1 );
		tick( 1 );
		assertEquals( said( "NoController", 50 ), use( linked( 50, 30, 0 ), 30, world ) );
		ItemStack is = linked( 50, 10, 1 );
		assertEquals( said( "NoNetworkPower", 50 ), use( is, 10, world ) );
		// Setting that spot to block 0 removes the point, so the stored link reads NotLinked.
		world.func_72832_d( 10, 64, 1, 0, 0, 3 );
		assertEquals( said( "NotLinked", 50 ), use( is, 10, world ) );
	}
}
