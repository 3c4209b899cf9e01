/*
 * Tests buses, the IO port and the storage bus on a network rebuilt before each test, with a
 * vanilla chest as the outside inventory. bus() places a bus from its item east of x,64,0 and a
 * chest beyond it, keeping the chest in box; add, net and in then put items into the network,
 * count them there and count a chest slot. The test class also listens to the controller, so item
 * reports land in seen. Block 4000 is the lever, whose one override answers 15; the tests place it
 * beside a machine to give it a redstone signal.
 */
package appeng.me.tile;

import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.api.*;
import appeng.api.config.*;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.common.registries.AppEngCellRegistry;
import appeng.interfaces.INetworkNotifiable;
import appeng.me.MEIInventoryWrapper;
import appeng.me.MEInventoryHandler;
import appeng.util.AEItemStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

// Each test has a fresh powered network.
public class BusTest extends AETest implements INetworkNotifiable
{
	static TileController c;
	static TileEntityChest box;
	static ItemStack dia = new ItemStack( Item.field_77702_n ), iron = new ItemStack( Item.field_77703_o ), wrench;
	/**
	 * Collects the controller's reports as "+n" and "-n"; only the outside-changes test registers
	 * this class as a listener.
	 */
	static List<String> seen = new ArrayList<String>();
	static Item tool = new Item( 3000 ).func_77656_e( 100 );
	static Block lever = new Block( 4000, Material.field_76246_e )
	{
		public int func_71865_a(IBlockAccess w, int x, int y, int z, int s)
		{
			return 15;
		}
	};

	@BeforeAll
	static void start() throws Exception
	{
		load();
		wrench = Items.toolQuartzWrench;
	}

	@BeforeEach
	void fresh()
	{
		// A fresh World per test drops the blocks and entities of the previous one; sneaking is
		// reset because click() can leave it on.
		world = new World();
		player.func_70095_a( false );
		c = network();
	}

	// placed by its item on the east face of x,64,0, so facing east at a chest
	static <T> T bus(ItemStack is, int x)
	{
		// Using the item on side 5 of x,64,0 puts the bus at x+1, and the chest goes at x+2; box
		// always holds the latest chest.
		is.func_77973_b().func_77648_a( stack( is, 1 ), player, world, x, 64, 0, 5, 0, 0, 0 );
		world.func_72832_d( x + 2, 64, 0, 54, 0, 3 );
		box = (TileEntityChest) world.func_72796_p( x + 2, 64, 0 );
		return (T) world.func_72796_p( x + 1, 64, 0 );
	}

	static IAEItemStack ae(ItemStack is, int n)
	{
		return AEItemStack.create( stack( is, n ) );
	}

	static void add(ItemStack is, int n)
	{
		c.getCellArray().addItems( ae( is, n ) );
	}

	static long net(ItemStack is)
	{
		return c.getCellArray().countOfItemType( ae( is, 1 ) );
	}

	static int in(int slot)
	{
		return box.func_70301_a( slot ) == null ? 0 : box.func_70301_a( slot ).field_77994_a;
	}

	// what the controller reports to its listeners
	public void notifyExtractItems(IAEItemStack is)
	{
		seen.add( "-" + is.getStackSize() );
	}

	public void notifyAddItems(IAEItemStack is)
	{
		seen.add( "+" + is.getStackSize() );
	}

	static boolean click(int x, int y, int z, ItemStack held, boolean sneak)
	{
		player.field_71071_by.func_70299_a( 0, held );
		player.func_70095_a( sneak );
		// The held stack goes into inventory slot 0 and the click is made on side 1; the result
		// tells whether the block handled it.
		return Block.field_71973_m[world.func_72798_a( x, y, z )].func_71903_a( world, x, y, z, player, 1, 0, 0, 0 );
	}

	@Test
	void ioPortEmptiesACellThenMovesIt()
	{
		TileIOPort io = place( Blocks.blkIOPort, 0, 64, 1 );
		ItemStack cell = Items.itemCell4k.func_77946_l();
		AppEngCellRegistry.getCellHandler( cell ).addItems( ae( dia, 1000 ) );
		io.func_70299_a( 2, cell );
		// Five ticks move 768 of the cell's 1000 diamonds; within 40 more all 1000 are in the
		// network and the same cell object sits in slot 6.
		tick( 5 );
		assertEquals( 768, net( dia ) );
		tick( 40 );
		assertEquals( 1000, net( dia ) );
		assertSame( cell, io.func_70301_a( 6 ) );
	}

	@Test
	void ioPortFillsOnRedstoneUntilFullAndTakesOnlyCells()
	{
		TileIOPort io = place( Blocks.blkIOPort, 0, 64, 1 );
		io.opMode = OperationMode.Fill;
		io.fullMode = FullnessMode.Full;
		io.rsMode = RedstoneModeInput.WhenOn;
		add( iron, 100 );
		ItemStack cell = Items.itemCell1k.func_77946_l();
		io.func_70299_a( 0, cell );
		// Without a signal nothing moves in 30 ticks; with block 4000 beside the port all 100 iron
		// go into the cell, which stays in slot 0 under Full mode.
		tick( 30 );
		assertEquals( 100, net( iron ) );
		world.func_72832_d( 0, 64, 2, 4000, 0, 3 );
		tick( 30 );
		assertEquals( 0, net( iron ) );
		assertSame( cell, io.func_70301_a( 0 ) );
		// Slot 1 refuses a diamond; side 0 exposes the out slots and side 3 the input slots.
		assertFalse( io.func_94041_b( 1, dia ) );
		assertSame( io.out, io.func_94128_d( 0 ) );
		assertSame( io.inputs, io.func_94128_d( 3 ) );
	}

	// another mod's cell that says it has room but takes nothing
	@Test
	@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void ioPortFillMovesOnACellThatTakesNothing()
	{
		// The registered handler reports one free byte but hands back everything offered; the
		// timeout fails the test if the port never finishes with such a cell.
		final Item odd = new Item( 3001 );
		Util.getCellRegistry().addCellHandler( new ICellHandler()
		{
			public boolean isCell(ItemStack is)
			{
				return is.func_77973_b() == odd;
			}

			public IMEInventoryHandler getCellHandler(ItemStack is)
			{
				return new MEInventoryHandler( new MEIInventoryWrapper( new TileEntityChest(), null ) )
				{
					public long freeBytes()
					{
						return 1;
					}

					public IAEItemStack addItems(IAEItemStack input)
					{
						return input;
					}
				};
			}
		} );
		TileIOPort io = place( Blocks.blkIOPort, 0, 64, 1 );
		io.opMode = OperationMode.Fill;
		add( iron, 10 );
		ItemStack cell = new ItemStack( odd );
		io.func_70299_a( 0, cell );
		// Within five ticks the port moves the cell on to slot 6, and the 10 iron stay in the
		// network.
		tick( 5 );
		assertEquals( 10, net( iron ) );
		assertSame( cell, io.func_70301_a( 6 ) );
	}

	@Test
	void importBusPullsOneOrAStackPayingPerItem()
	{
		TileInputCable b = bus( Blocks.blkInputCablePrecision, 0 );
		box.func_70299_a( 3, stack( dia, 64 ) );
		box.func_70299_a( 4, stack( dia, 64 ) );
		// Without stack mode, five ticks pull a single diamond.
		tick( 5 );
		assertEquals( 1, net( dia ) );
		b.sMode = StackModeInput.Stack;
		float p = c.storedPower;
		// at full speed, a stack a cycle
		tick( 5 );
		assertEquals( 65, net( dia ) );
		// The next five ticks pull 64 more; once the idle drain of five ticks is taken off, 3 * 64
		// power is left over, so each item costs 3.
		assertEquals( 3 * 64, p - c.storedPower - 5 * c.lastDrain, 0.01 );
	}

	@Test
	void fuzzyImportBusFiltersByDamage()
	{
		TileInputCable b = bus( Blocks.blkInputCableFuzzy, 0 );
		b.fuzzyMode = FuzzyMode.Percent_50;
		b.item.func_70299_a( 0, new ItemStack( tool, 1, 0 ) );
		box.func_70299_a( 0, new ItemStack( tool, 1, 10 ) );
		box.func_70299_a( 1, new ItemStack( tool, 1, 80 ) );
		box.func_70299_a( 2, stack( dia, 1 ) );
		// With the filter at damage 0 and Percent_50, the tool with damage 10 is pulled; the tool
		// with damage 80 and the diamond stay.
		tick( 40 );
		assertEquals( 0, in( 0 ) );
		assertEquals( 2, in( 1 ) + in( 2 ) );
	}

	@Test
	void importBusRedstoneModes()
	{
		TileInputCable b = bus( Blocks.blkInputCablePrecision, 0 );
		box.func_70299_a( 0, stack( dia, 64 ) );
		b.rsMode = RedstoneModeInput.WhenOn;
		// WhenOn with no signal pulls nothing; block 4000 above the bus starts it.
		tick( 30 );
		assertEquals( 0, net( dia ) );
		world.func_72832_d( 1, 65, 0, 4000, 0, 3 );
		tick( 10 );
		long n = net( dia );
		assertTrue( n > 0 );
		// WhenOff with the signal still on pulls nothing, and OnPulse does not act when the signal
		// goes off; placing block 4000 again pulls one diamond at once, with no tick.
		b.rsMode = RedstoneModeInput.WhenOff;
		tick( 30 );
		b.rsMode = RedstoneModeInput.OnPulse;
		world.func_72832_d( 1, 65, 0, 0, 0, 3 );
		tick( 30 );
		assertEquals( n, net( dia ) );
		world.func_72832_d( 1, 65, 0, 4000, 0, 3 );
		assertEquals( n + 1, net( dia ) );
	}

	@Test
	void exportBusFillsTheChest()
	{
		TileOutputCable b = bus( Blocks.blkOutputCablePrecision, 0 );
		add( dia, 100 );
		add( iron, 100 );
		b.item.func_70299_a( 0, dia );
		b.sMode = StackModeInput.Stack;
		tick( 40 );
		// The 100 diamonds fill slot 0 with 64 and slot 1 with 36; the iron, not in the filter,
		// stays in the network.
		assertEquals( 36, in( 1 ) );
		assertEquals( 0, net( dia ) );
		assertEquals( 100, net( iron ) );
	}

	@Test
	void wrenchTurnsOrDismantlesAndPlainClickOpens()
	{
		TileInputCable b = bus( Blocks.blkInputCableBasic, 0 );
		// Five turns point the bus west at the controller, leaving it with no grid; a plain click
		// is not handled, and a wrench click turns it east and joins it to c.
		for (int i = 0; i < 5; i++)
			b.cycleOrientation(); // west, at the controller
		tick( 1 );
		assertNull( b.getGrid() );
		assertFalse( click( 1, 64, 0, null, false ) );
		assertTrue( click( 1, 64, 0, wrench, false ) );
		assertEquals( ForgeDirection.EAST, b.orientation );
		assertSame( c, b.getGrid() );
		place( Blocks.blkInputCablePrecision, 0, 64, -1 );
		// A plain click on the precision bus opens its screen.
		assertTrue( click( 0, 64, -1, null, false ) );
		assertTrue( Minecraft.func_71410_x().field_71462_r instanceof appeng.me.gui.GuiIOCable );
		place( Blocks.blkInterface, 0, 63, 0 );
		// A sneaking wrench click removes the interface block and leaves one entity in the fresh
		// world.
		assertTrue( click( 0, 63, 0, wrench, true ) );
		assertEquals( 0, world.func_72798_a( 0, 63, 0 ) );
		assertEquals( 1, world.field_72996_f.size() );
	}

	@Test
	void storageBusShowsTheChestToTheNetwork()
	{
		bus( Blocks.blkStorageBus, 0 );
		box.func_70299_a( 0, stack( iron, 10 ) );
		tick( 1 );
		// After one tick the network counts the chest's 10 iron; new diamonds go to slot 1, and
		// extraction takes from slot 0.
		assertEquals( 10, net( iron ) );
		add( dia, 5 );
		c.getCellArray().extractItems( ae( iron, 3 ) );
		assertEquals( 7, in( 0 ) );
		assertEquals( 5, in( 1 ) );
	}

	@Test
	void storageBusObeysFilterFlowAndPriority()
	{
		TileStorageBus b = bus( Blocks.blkStorageBus, 0 );
		tick( 1 );
		// At priority -1 the diamonds go elsewhere in the network; at 10 with an iron filter
		// diamonds still stay out while iron goes into slot 0.
		b.setPriority( -1 );
		add( dia, 5 );
		assertEquals( 0, in( 0 ) );
		b.setPriority( 10 );
		b.storeable.func_70299_a( 0, iron );
		add( dia, 5 );
		add( iron, 5 );
		assertEquals( 0, in( 1 ) );
		// WRITE hides the chest's iron from the network; READ stops new iron going in, so slot 0
		// keeps its 5.
		b.setConfiguration( "ItemFlow", "WRITE" );
		assertEquals( 0, net( iron ) );
		b.setConfiguration( "ItemFlow", "READ" );
		add( iron, 5 );
		assertEquals( 5, in( 0 ) );
		// Clearing the bus block lets bus() place the fuzzy one at the same spot; its
		// undamaged-tool filter accepts a tool with damage 1, which lands in slot 1 beside the
		// iron.
		world.func_72832_d( 1, 64, 0, 0, 0, 3 );
		b = bus( Blocks.blkStorageBusFuzzy, 0 );
		b.storeable.func_70299_a( 0, new ItemStack( tool, 1, 0 ) );
		tick( 1 );
		c.getCellArray().addItems( AEItemStack.create( new ItemStack( tool, 1, 1 ) ) );
		assertEquals( 1, in( 1 ) );
	}

	@Test
	void storageBusReportsOutsideChangesOnce()
	{
		bus( Blocks.blkStorageBus, 0 );
		c.listeners.add( this );
		box.func_70299_a( 0, stack( iron, 10 ) );
		// The 21 ticks let the bus report the +10 before the next two changes.
		tick( 21 );
		box.func_70299_a( 1, stack( dia, 4 ) );
		c.getCellArray().extractItems( ae( iron, 3 ) );
		tick( 100 );
		// the grid reports its own extraction, the bus only the outside changes
		assertEquals( "[+10, -3, +4]", seen.toString() );
	}

	@Test
	void storageBusPushesWhatPowerAllows()
	{
		TileStorageBus b = bus( Blocks.blkStorageBus, 0 );
		tick( 1 );
		c.storedPower = 5;
		// With 5 power only 5 of the 16 diamonds go in, and 11 come back.
		assertEquals( 11, b.pushItem( stack( dia, 16 ) ).field_77994_a );
		assertEquals( 5, in( 0 ) );
		// With slots 1 to 26 full, the only room is beside the 5 diamonds, 64 - 5 = 59.
		for (int i = 1; i < 27; i++)
			box.func_70299_a( i, stack( iron, 64 ) );
		assertTrue( b.canPushItem( stack( dia, 59 ) ) );
		assertFalse( b.canPushItem( stack( dia, 60 ) ) );
	}

	@Test
	void storageBusSettingsCarryOver()
	{
		// The first bus and its chest sit at 11 and 12, clear of the second pair at 1 and 2.
		TileStorageBus b = bus( Blocks.blkStorageBus, 10 );
		b.setPriority( 7 );
		b.storeable.func_70299_a( 0, iron );
		b.setConfiguration( "ItemFlow", "WRITE" );
		TileStorageBus o = bus( Blocks.blkStorageBus, 0 );
		tick( 1 );
		o.setPriority( 20 );
		// At priority 20 these diamonds go into o's chest.
		add( dia, 5 );
		o.restoreSettings( b.getSettings() );
		assertEquals( 7, o.getPriority() );
		assertEquals( ItemFlow.WRITE, o.IOMode );
		assertSame( iron.func_77973_b(), o.storeable.func_70301_a( 0 ).func_77973_b() );
		// the network follows at once: o's chest takes no more diamonds
		add( dia, 5 );
		assertEquals( 5, in( 0 ) );
	}

	@Test
	void storageBusUsesAnotherNetworkThroughItsInterface()
	{
		// The interface at 2,64,0 replaces the chest bus() put there, so the bus faces the second
		// network's interface and the first network sees that network's 50 diamonds.
		TileStorageBus b = bus( Blocks.blkStorageBus, 0 );
		place( Blocks.blkInterface, 2, 64, 0 );
		TileController c2 = place( Blocks.blkController, 3, 64, 0 );
		c2.storedPower = c2.maxStoredPower;
		((TileChest) place( Blocks.blkChest, 3, 65, 0 )).func_70299_a( 0, Items.itemCell64k.func_77946_l() );
		tick( 1 );
		c2.getCellArray().addItems( ae( dia, 50 ) );
		assertEquals( 50, net( dia ) );
		c.getCellArray().extractItems( ae( dia, 20 ) );
		assertEquals( 30, c2.getCellArray().countOfItemType( ae( dia, 1 ) ) );
		// a bus of the second network at an interface of the first: each sees the other's own storage once
		place( Blocks.blkInterface, 1, 64, 1 );
		Blocks.blkStorageBus.func_77973_b().func_77648_a( stack( Blocks.blkStorageBus, 1 ), player, world, 3, 64, 1, 4, 0, 0, 0 );
		tick( 60 );
		((TileChest) world.func_72796_p( 0, 65, 0 )).setPriority( 5 );
		// Each network counts 12 iron, 5 plus 7, and the diamonds still count 30, so storage
		// reached through both buses is not counted twice.
		add( iron, 5 );
		c2.getCellArray().addItems( ae( iron, 7 ) );
		assertEquals( 12, net( iron ) );
		assertEquals( 12, c2.getCellArray().countOfItemType( ae( iron, 1 ) ) );
		assertEquals( 30, net( dia ) );
		// Facing an interface of its own network, the bus exposes nothing.
		b.cycleOrientation();
		b.cycleOrientation(); // up, at an interface of its own network
		place( Blocks.blkInterface, 1, 65, 0 );
		tick( 1 );
		assertTrue( b.getCellArray().isEmpty() );
	}
}
