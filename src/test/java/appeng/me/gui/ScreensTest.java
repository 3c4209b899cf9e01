/*
 * Opens each screen as a player does, through a server-side click on its block, then drives it
 * from the client with clicks, keys and button presses. setUp builds the main network with 100
 * iron and 20 wheat, its terminals, crafting terminal and monitor, plus a second powered network
 * at x 100 with one terminal. The tests share this world, the player and the player's cursor.
 * Counts are read back from slot stacks or from the last string a screen draws.
 */
package appeng.me.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.AETest;
import appeng.api.Blocks;
import appeng.api.Items;
import appeng.api.me.util.IMEInventory;
import appeng.common.network.packets.PacketInvCommand;
import appeng.me.tile.TileChest;
import appeng.me.tile.TileController;
import appeng.me.tile.TileCraftingTerminal;
import appeng.me.tile.TileInterfaceBase;
import appeng.me.tile.TileLevelEmitter;
import appeng.me.tile.TileStorageBus;
import appeng.util.AEItemStack;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ShapedRecipes;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Screens opened by a click on their block. Buttons the test cannot reach by mouse
// are pressed through the screens' useButton.
public class ScreensTest extends AETest
{
	static Path cfg;
	static TileController c, c2;
	static ItemStack iron = new ItemStack( Item.field_77703_o ), wheat = new ItemStack( Item.field_77685_T );

	@BeforeAll
	static void setUp() throws Exception
	{
		// The temporary config directory lets the terminal test read back the sort setting written
		// to the mod's config file.
		cfg = Files.createTempDirectory( "cfg" );
		load( "--config", cfg.toString() );
		c = network();
		add( c.getCellArray(), iron, 100 );
		add( c.getCellArray(), wheat, 20 );
		place( Blocks.blkTerminal, 1, 64, 0 );
		place( Blocks.blkTerminal, 0, 64, 1 );
		place( Blocks.blkCraftingTerminal, -1, 64, 0 );
		place( Blocks.blkCraftingMonitor, 0, 64, -1 );
		// a second network, for the terminal screen alone
		c2 = place( Blocks.blkController, 100, 64, 0 );
		c2.storedPower = c2.maxStoredPower;
		((TileChest) place( Blocks.blkChest, 100, 65, 0 )).func_70299_a( 0, Items.itemCell64k.func_77946_l() );
		place( Blocks.blkTerminal, 101, 64, 0 );
		tick( 1 );
	}

	/**
	 * Puts n of the item into whatever IMEInventory is passed as an Object, such as a controller's
	 * cell array or a single cell.
	 */
	static void add(Object cell, ItemStack is, int n)
	{
		((IMEInventory) cell).addItems( AEItemStack.create( stack( is, n ) ) );
	}

	// the block's click on the server, where the game opens the screens
	static <T> T open(ItemStack blk, int x, int y, int z)
	{
		// A tile entity already there means an earlier call placed the block, so it is reused with
		// its state.
		if ( world.func_72796_p( x, y, z ) == null )
			place( blk, x, y, z );
		// The click runs on the server side and the screen is read after switching to the client;
		// the cast to the caller's type is unchecked.
		server();
		Block.field_71973_m[blk.field_77993_c].func_71903_a( world, x, y, z, player, 0, 0, 0, 0 );
		client();
		return (T) Minecraft.func_71410_x().field_71462_r;
	}

	// the counts the first four slots show
	static String shown(GuiTerminal gui)
	{
		String s = "";
		for (int i = 0; i < 4; i++)
		{
			ItemStack is = ((Slot) gui.gci.field_75151_b.get( i )).func_75211_c();
			// An empty slot adds nothing, so "5 1 30 " means three filled slots, each count
			// followed by a space.
			s += is == null ? "" : is.field_77994_a + " ";
		}
		return s;
	}

	static String shown(GuiAmount gui)
	{
		// Drawing the foreground appends to the font's list of drawn strings; the last entry is
		// the value the screen shows.
		gui.drawGuiForegroundLayer( 0, 0 );
		List<String> l = Minecraft.func_71410_x().field_71466_p.drawn;
		return l.get( l.size() - 1 );
	}

	// clicks slot i (from the end when negative) and returns the stack on the cursor
	static ItemStack click(GuiTerminal gui, int i, int mode)
	{
		List l = gui.gci.field_75151_b;
		// -1 picks the last slot, which the crafting test uses for the crafting result.
		Slot s = (Slot) l.get( i < 0 ? l.size() + i : i );
		gui.func_74191_a( s, s.field_75222_d, 0, mode );
		return player.field_71071_by.func_70445_o();
	}

	// what a screen sends for a click on its first slot, a filter slot here
	static void clickFilter() throws Exception
	{
		PacketDispatcher.sendPacketToServer( new PacketInvCommand( (byte) 1, 0, 0, 0, null ).getPacket() );
	}

	static void press(GuiTerminal gui, GuiButton b, int mouse)
	{
		// The press is a mouse click at the button's top-left corner with the given mouse button.
		gui.func_73864_a( b.field_73746_c, b.field_73743_d, mouse );
	}

	@Test
	void terminal() throws Exception
	{
		// The second network holds 5, 1 and 30 of three items, the order the unsorted screen lists
		// them in.
		add( c2.getCellArray(), new ItemStack( Item.field_77702_n ), 5 );
		add( c2.getCellArray(), new ItemStack( Item.field_77717_p ), 1 );
		add( c2.getCellArray(), iron, 30 );
		GuiTerminal gui = open( Blocks.blkTerminal, 101, 64, 0 );
		// where a frame stacks the buttons (the stand-in cannot draw)
		gui.dir.field_73743_d += 18;
		gui.view.field_73743_d += 36;
		assertEquals( "5 1 30 ", shown( gui ) );
		// A click at 200,25 directs typing into the search; "Gol" leaves only the item counted 1,
		// and a right click at the same spot brings the full list back.
		gui.func_73864_a( 200, 25, 0 );
		for (char ch : "Gol".toCharArray())
			gui.func_73869_a( ch, 0 );
		assertEquals( "1 ", shown( gui ) );
		gui.func_73864_a( 200, 25, 1 );
		// Sorting by size gives "1 5 30 " and is saved to the config file; a direction press
		// reverses it.
		press( gui, gui.sort, 0 );
		assertEquals( "1 5 30 ", shown( gui ) );
		assertTrue( new String( Files.readAllBytes( cfg.resolve( MODID + ".cfg" ) ) ).contains( "SortBy=Size" ) );
		press( gui, gui.dir, 0 );
		assertEquals( "30 5 1 ", shown( gui ) );
		press( gui, gui.view, 1 );
		assertEquals( "", shown( gui ) );
		// After the right press of view had shown nothing, a left press of view and right presses
		// of direction and sort return to the first order.
		press( gui, gui.view, 0 );
		press( gui, gui.dir, 1 );
		press( gui, gui.sort, 1 );
		assertEquals( "5 1 30 ", shown( gui ) );
		// a change made through the network reaches the open screen
		add( c2.getCellArray(), wheat, 4 );
		assertEquals( "5 1 30 4 ", shown( gui ) );
		// 50 kinds more make six rows, one more than the screen shows
		for (int i = 1; i <= 50; i++)
			add( c2.getCellArray(), new ItemStack( Item.field_77702_n, 1, i ), 2 );
		// 54 kinds fill six rows, so the largest scroll is 1 and the requested 9 opens at 1;
		// typing 'x' narrows the list and the scroll falls back to 0.
		GuiTerminal.initialScroll = 9;
		gui = open( Blocks.blkTerminal, 101, 64, 0 );
		assertEquals( 1, gui.currentScroll );
		gui.func_73864_a( 200, 25, 0 );
		gui.func_73869_a( 'x', 45 );
		assertEquals( 0, gui.currentScroll );
	}

	@Test
	void terminalSlots()
	{
		GuiTerminal gui = open( Blocks.blkTerminal, 1, 64, 0 );
		// Taking from the 100 iron puts 64 on the cursor and leaves 36; a second click with that
		// stack on the cursor puts it back.
		assertEquals( 64, click( gui, 0, 0 ).field_77994_a );
		assertTrue( shown( gui ).startsWith( "36 " ) );
		assertNull( click( gui, 0, 0 ) );
		assertTrue( shown( gui ).startsWith( "100 " ) );
	}

	// Power pays for each item taken; a terminal off the network neither takes nor gives.
	@Test
	void noPowerOrNetwork()
	{
		c.storedPower = 10;
		// With 10 power only 10 items come out. The terminal at 9,64,0 is placed on its own, so
		// clicking there leaves the 10 on the cursor; the click back at 1,64,0 returns them and
		// empties the cursor, and the lone terminal then gives nothing.
		assertEquals( 10, click( open( Blocks.blkTerminal, 1, 64, 0 ), 0, 0 ).field_77994_a );
		c.storedPower = c.maxStoredPower;
		assertEquals( 10, click( open( Blocks.blkTerminal, 9, 64, 0 ), 0, 0 ).field_77994_a );
		assertNull( click( open( Blocks.blkTerminal, 1, 64, 0 ), 0, 0 ) );
		assertNull( click( open( Blocks.blkTerminal, 9, 64, 0 ), 0, 0 ) );
	}

	@Test
	void craftingTerminal()
	{
		CraftingManager.func_77594_a().func_77592_b().add( new ShapedRecipes( 1, 1, new ItemStack[] { wheat }, new ItemStack( Item.field_77684_U, 4 ) ) );
		IInventory grid = ((TileCraftingTerminal) world.func_72796_p( -1, 64, 0 )).craftingInv;
		grid.func_70299_a( 4, wheat.func_77946_l() );
		GuiCraftingTerminal gui = open( Blocks.blkCraftingTerminal, -1, 64, 0 );
		// Taking the result gives 4, uses the grid's wheat and refills that grid slot from the
		// network, 20 down to 19.
		assertEquals( 4, click( gui, -1, 0 ).field_77994_a );
		assertEquals( "100 19 ", shown( gui ) );
		assertEquals( 1, grid.func_70301_a( 4 ).field_77994_a );
		player.field_71071_by.func_70437_b( null );
		// a shift click crafts a full stack: 16 crafts of 4
		click( gui, -1, 1 );
		// The 16 crafts take 16 wheat from the network, 19 down to 3, while the grid keeps 1; the
		// x button then moves the grid's wheat back, 3 up to 4.
		assertEquals( 64, player.field_71071_by.func_70301_a( 0 ).field_77994_a );
		assertEquals( "100 3 ", shown( gui ) );
		press( gui, gui.xBtn, 0 );
		assertEquals( "100 4 ", shown( gui ) );
	}

	@Test
	void busScreen()
	{
		GuiIOCable gui = open( Blocks.blkInputCableFuzzy, 10, 64, 0 );
		gui.useButton( gui.rsBtn, true );
		gui.useButton( gui.sBtn, false );
		gui.useButton( gui.fzBtn, true );
		// the icons of RedstoneMode.OnPulse, StackMode.Stack, FuzzyMode.Ignore
		assertEquals( "10 12 17", gui.rsBtn.iconIndex + " " + gui.sBtn.iconIndex + " " + gui.fzBtn.iconIndex );
	}

	@Test
	void storageBusScreen()
	{
		world.func_72832_d( 20, 64, -1, 54, 0, 3 );
		IInventory chest = (IInventory) world.func_72796_p( 20, 64, -1 );
		chest.func_70299_a( 0, stack( iron, 5 ) );
		chest.func_70299_a( 3, stack( wheat, 2 ) );
		chest.func_70299_a( 7, stack( iron, 9 ) );
		TileStorageBus te = place( Blocks.blkStorageBus, 20, 64, 0 );
		// The flow is set to WRITE on the tile before the screen opens, so the screen starts on
		// that mode's icon, 19; one press moves it to READ_WRITE and icon 20.
		te.setConfiguration( "ItemFlow", "WRITE" );
		GuiStorageBus gui = open( Blocks.blkStorageBus, 20, 64, 0 );
		assertEquals( 19, gui.ioMode.iconIndex );
		gui.useButton( gui.ioMode, false );
		assertEquals( "READ_WRITE 20", te.getConfiguration( "ItemFlow" ) + " " + gui.ioMode.iconIndex );
		// The cal button fills the filter from what the chest holds; with two kinds there, wheat
		// lands in slot 1 and slot 2 stays empty.
		gui.useButton( gui.cal, false );
		assertTrue( te.storeable.func_70301_a( 1 ).func_77969_a( wheat ) );
		assertNull( te.storeable.func_70301_a( 2 ) );
		// the priority tab; a bus starts at priority 1
		gui.setTab( null );
		GuiAmount p = (GuiAmount) Minecraft.func_71410_x().field_71462_r;
		// A button with id 10 adds 10 to the priority, 1 up to 11, and the screen then shows the
		// new value.
		p.useButton( new GuiButton( 10, 0, 0, 0, 0, "" ), false );
		assertEquals( 11, te.getPriority() );
		assertEquals( "11", shown( p ) );
	}

	@Test
	void chestAndControllerScreens()
	{
		TileChest te = place( Blocks.blkChest, 60, 64, 0 );
		te.func_70299_a( 0, Items.itemCell1k.func_77946_l() );
		add( te.getCellArray().get( 0 ), iron, 30 );
		add( te.getCellArray().get( 0 ), wheat, 5 );
		GuiChest gui = open( Blocks.blkChest, 60, 64, 0 );
		Slot s = (Slot) gui.gci.field_75151_b.get( 0 );
		assertEquals( 30, s.func_75211_c().field_77994_a );
		// The sort button with false lists the 5 wheat before the 30 iron; with true the first
		// order returns.
		gui.useButton( gui.sort, false );
		assertEquals( 5, s.func_75211_c().field_77994_a );
		gui.useButton( gui.sort, true );
		GuiController g = open( Blocks.blkController, 0, 64, 0 );
		assertTrue( g.tc.getMsg().startsWith( " - {Online}" ) );
		int n = 0;
		// Sums the stack sizes of terminal blocks among the network's parts; the main network has
		// the terminals at 1,64,0 and 0,64,1.
		for (Object o : g.tc.getParts())
			n += ((ItemStack) o).func_77969_a( Blocks.blkTerminal ) ? ((ItemStack) o).field_77994_a : 0;
		assertEquals( 2, n );
	}

	@Test
	void interfaceEmitterRelayAndMonitorScreens() throws Exception
	{
		player.field_71071_by.func_70437_b( stack( iron, 7 ) );
		open( Blocks.blkInterface, 30, 64, 0 );
		// The filter click stores a single iron from the 7 on the cursor and leaves the cursor
		// stack whole.
		clickFilter();
		assertEquals( 1, ((TileInterfaceBase) world.func_72796_p( 30, 64, 0 )).config.func_70301_a( 0 ).field_77994_a );
		GuiAmount gui = open( Blocks.blkLevelEmitter, 40, 64, 0 );
		clickFilter();
		// A button with id 100 sets the emitter's level to 100, which is also its last drawn
		// string.
		gui.useButton( new GuiButton( 100, 0, 0, 0, 0, "" ), false );
		assertTrue( ((TileLevelEmitter) world.func_72796_p( 40, 64, 0 )).filter.func_70301_a( 0 ).func_77969_a( iron ) );
		assertEquals( "100", shown( gui ) );
		assertEquals( 7, player.field_71071_by.func_70445_o().field_77994_a );
		player.field_71071_by.func_70437_b( null );
		assertEquals( "0 / 500", shown( (GuiAmount) open( Blocks.blkPowerRelay, 50, 64, 0 ) ) );
		// the monitor lists only what the network can craft
		assertEquals( "", shown( (GuiTerminal) open( Blocks.blkCraftingMonitor, 0, 64, -1 ) ) );
	}
}
