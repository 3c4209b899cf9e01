/*
 * Loads the client once with many other mods present, keeps what loading printed, and checks that
 * each integration does its share. It covers proxies, recipes handed to other mods' machines,
 * power taken in as MJ, EU and UE, wrench use reported, logistics power paid from the network,
 * other mods' containers used as storage, and recipe viewer support. facing puts each foreign
 * container in the same spot in front of the shared bus, replacing the one before. The two recipes
 * added in start feed the recipe viewer tests.
 */
package appeng.proxy;

import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.api.Blocks;
import appeng.api.IAEItemStack;
import appeng.api.Materials;
import appeng.api.config.FuzzyMode;
import appeng.api.me.util.IMEInventory;
import appeng.common.AppEng;
import appeng.me.gui.GuiCraftingTerminal;
import appeng.me.tile.TileController;
import appeng.me.tile.TileCraftingTerminal;
import appeng.me.tile.TileEnergyCell;
import appeng.me.tile.TileQuantumBridge;
import appeng.me.tile.TileStorageBus;
import appeng.util.AEItemStack;
import appeng.util.Platform;

import buildcraft.api.power.PowerProvider;
import buildcraft.api.tools.IToolWrench;
import buildcraft.transport.ItemFacade;
import buildcraft.transport.TileGenericPipe;

import codechicken.nei.api.API;
import codechicken.nei.recipe.IRecipeHandler;

import factorization.common.TileEntityBarrel;

import gregtechmod.common.tileentities.GT_TileEntity_Quantumchest;

import ic2.api.Ic2Recipes;
import ic2.api.Direction;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import logisticspipes.api.ILogisticsPowerProvider;

import mekanism.api.RecipeHelper;

import net.mcft.copy.betterstorage.block.crate.TileEntityCrate;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import powercrystals.minefactoryreloaded.tile.machine.TileEntityDeepStorageUnit;
import thermalexpansion.api.crafting.PulverizerManager;
import universalelectricity.core.electricity.ElectricityNetwork;

// The client with every other mod present and sharePowerLPRS485 on. The network has a storage bus
// at (1,64,0) facing north, ahead of the network's own cell; each test uses its own kinds of item.
class IntegrationsTest extends AETest
{
	/**
	 * All that loading wrote to System.out, searched for integration messages.
	 */
	static String log;
	static TileController c;

	// Loads as the client with those mods present and sharePowerLPRS485 on; returns what was logged.
	static String loadLogged(String mods) throws Exception
	{
		// A fresh temporary config directory holding only MODID.cfg, whose general section turns
		// sharePowerLPRS485 on; it reaches load through --config.
		Path dir = Files.createTempDirectory( "lp" );
		Files.write( dir.resolve( MODID + ".cfg" ), "general {\nsharePowerLPRS485=true\n}".getBytes() );
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// System.out is swapped for a buffer for the load call only, then put back.
		System.setOut( new PrintStream( b ) );
		load( "--client", "--mods", mods, "--config", dir.toString() );
		System.setOut( out );
		return b.toString();
	}

	@BeforeAll
	static void start() throws Exception
	{
		// These ids decide which integrations load; NoIntegrationsTest loads the same way with an
		// empty list.
		log = loadLogged( "IC2,BuildCraft|Core,ThermalExpansion,Mekanism,Forestry,LogisticsPipes|Main,ComputerCraft,factorization,GregTech_Addon,"
				+ "MineFactoryReloaded,BetterStorage,BasicComponents,NotEnoughItems" );
		c = network();
		TileStorageBus bus = place( Blocks.blkStorageBus, 1, 64, 0 );
		// Priority 1 ranks the bus above the cell, so added items go first to the container facing
		// it, and what that container refuses stays on the network.
		bus.setPriority( 1 );
		tick( 1 );
		List recipes = CraftingManager.func_77594_a().func_77592_b();
		// Quartz with a damage -1 item makes a controller; the second recipe uses quartz alone.
		recipes.add( new ShapedRecipes( 2, 1, new ItemStack[] { Materials.matQuartz, new ItemStack( Item.field_94583_ca, 1, -1 ) }, Blocks.blkController ) );
		recipes.add( new ShapedRecipes( 1, 1, new ItemStack[] { Materials.matQuartz }, new ItemStack( Item.field_77684_U ) ) );
	}

	@Test
	void postInitGivesEachModItsPart()
	{
		AppEng ae = AppEng.getInstance();
		// Each proxy is set when its mod is present.
		for (Object p : new Object[] { ae.PowerMJProxy, ae.BCProxy, ae.LPProxy, ae.CCProxy, ae.GregTechProxy, ae.FactorizationProxy, ae.MFRProxy, ae.BSProxy,
				ae.UEProxy, ae.IC2Proxy, ae.MekanismProxy, ae.ForestryProxy, ae.TEProxy })
			assertNotNull( p );
		// IC2's and Mekanism's macerator lists each hold 5 recipes after loading, and Thermal
		// Expansion's second pulverizer recipe has quartz dust at index 3.
		assertEquals( 5, Ic2Recipes.macerator.size() );
		assertEquals( 5, RecipeHelper.macerator.size() );
		assertSame( Materials.matQuartzDust, PulverizerManager.recipes.get( 1 )[3] );
		// BuildCraft's first facade is for the quartz block.
		assertTrue( ItemFacade.getFacades().get( 0 ).func_77969_a( Blocks.blkQuartz ) );
		// Under FuzzyMode.Ignore stacks still differ by species, since bee builds stacks that
		// differ only in that tag.
		assertTrue( Platform.isSameItemFuzzy( bee( "Forest" ), bee( "Forest" ), FuzzyMode.Ignore ) );
		assertFalse( Platform.isSameItemFuzzy( bee( "Forest" ), bee( "Meadows" ), FuzzyMode.Ignore ) );
	}

	static ItemStack bee(String species)
	{
		ItemStack is = new ItemStack( Item.field_77685_T );
		is.func_77982_d( new NBTTagCompound() );
		is.func_77978_p().func_74778_a( "species", species );
		return is;
	}

	@Test
	void powerFromMjEuAndUeReachesAPoweredTile()
	{
		TileEnergyCell cell = place( Blocks.blkEnergyCell, 5, 64, 5 );
		tick( 1 );
		// 10 EU go in, 0 come back, and the cell then holds 20.
		assertEquals( 0, cell.injectEnergy( Direction.XP, 10 ) );
		assertEquals( 20, cell.storedPower );
		((PowerProvider) cell.getPowerProvider()).energyStored = 10;
		ElectricityNetwork.consumers.add( cell );
		ElectricityNetwork.joules = 100;
		tick( 1 );
		// 10 MJ count 5 each and 100 UE joules count one per 20: 20 + 50 + 5 = 75.
		assertEquals( 20 + 10 * 5 + 100 / 20, cell.storedPower );
		// Breaking the block takes the cell off UE's consumer list.
		world.func_94578_a( 5, 64, 5, false );
		assertTrue( ElectricityNetwork.consumers.isEmpty() );
	}

	static class Wrench extends Item implements IToolWrench
	{
		int used;

		Wrench()
		{
			super( 3000 );
		}

		public void wrenchUsed(EntityPlayer p, int x, int y, int z)
		{
			used++;
		}
	}

	@Test
	void wrenchUseOnALevelEmitterIsReportedToTheWrench()
	{
		Wrench w = new Wrench();
		place( Blocks.blkLevelEmitter, 3, 70, 3 );
		player.field_71071_by.func_70299_a( player.field_71071_by.field_70461_c, new ItemStack( w ) );
		Block.field_71973_m[Blocks.blkLevelEmitter.field_77993_c].func_71903_a( world, 3, 70, 3, player, 0, 0, 0, 0 );
		assertEquals( 1, w.used );
	}

	@Test
	void interfaceGivesLogisticsPipesPowerFromItsNetwork()
	{
		// With LP present the interface is a logistics power provider paid from c: a request of
		// 100 is granted and taken, while 100000 is refused and takes nothing.
		ILogisticsPowerProvider lp = place( Blocks.blkInterface, -1, 64, 0 );
		tick( 1 );
		float before = c.storedPower;
		assertTrue( lp.useEnergy( 100 ) );
		assertFalse( lp.useEnergy( 100000 ) );
		assertEquals( before - 100, c.storedPower );
	}

	// Puts te in front of the bus as placing its block would; returns network storage.
	static IMEInventory facing(TileEntity te)
	{
		// Sets te in front of the bus at (1,64,-1) and notifies that spot's neighbours, so the bus
		// sees the change.
		world.func_72837_a( 1, 64, -1, te );
		world.func_72898_h( 1, 64, -1, 0 );
		return c.getCellArray();
	}

	static IAEItemStack ae(Item i, int n)
	{
		return AEItemStack.create( new ItemStack( i, n ) );
	}

	@Test
	void pipeTakesWhatIsAddedAndShowsNothing()
	{
		TileGenericPipe pipe = new TileGenericPipe();
		IMEInventory net = facing( pipe );
		// A null return means all 5 were taken; the pipe holds them, yet storage counts none of
		// them.
		assertNull( net.addItems( ae( Item.field_77702_n, 5 ) ) );
		assertEquals( 5, pipe.items.get( 0 ).field_77994_a );
		assertEquals( 0, net.countOfItemType( ae( Item.field_77702_n, 1 ) ) );
	}

	@Test
	void quantumChestHoldsOneKindInALargeCount()
	{
		GT_TileEntity_Quantumchest chest = new GT_TileEntity_Quantumchest();
		chest.mItem = new ItemStack( Item.field_77817_bH, 1000 );
		IMEInventory net = facing( chest );
		net.addItems( ae( Item.field_77817_bH, 500 ) );
		// 1000 + 500 - 40 = 1460, all kept in the chest's one stack.
		assertEquals( 40, net.extractItems( ae( Item.field_77817_bH, 40 ) ).getStackSize() );
		assertEquals( 1460, chest.mItem.field_77994_a );
	}

	@Test
	void barrelRefusesOtherKindsAndKeepsToItsSize()
	{
		TileEntityBarrel barrel = new TileEntityBarrel();
		IMEInventory net = facing( barrel );
		net.addItems( ae( Item.field_77703_o, 4000 ) );
		net.addItems( ae( Item.field_77717_p, 10 ) );
		net.addItems( ae( Item.field_77703_o, 200 ) );
		// The barrel keeps one kind up to 4096; the count of 4200 shows the other 104 iron still
		// stored on the network.
		assertEquals( 4096, barrel.getItemCount() );
		assertEquals( 4200, net.countOfItemType( ae( Item.field_77703_o, 1 ) ) );
	}

	@Test
	void deepStorageUnitEmptiesWhenAllIsTaken()
	{
		TileEntityDeepStorageUnit dsu = new TileEntityDeepStorageUnit();
		IMEInventory net = facing( dsu );
		net.addItems( ae( Item.field_77730_bn, 30 ) );
		// Asking for 64 of 30 returns 30 and leaves the unit with no item type.
		assertEquals( 30, net.extractItems( ae( Item.field_77730_bn, 64 ) ).getStackSize() );
		assertNull( dsu.getStoredItemType() );
	}

	@Test
	void crateHoldsManyKinds()
	{
		TileEntityCrate crate = new TileEntityCrate();
		IMEInventory net = facing( crate );
		net.addItems( ae( Item.field_77731_bo, 20 ) );
		net.addItems( ae( Item.field_77685_T, 10 ) );
		net.extractItems( ae( Item.field_77731_bo, 5 ) );
		// Two kinds are held, and 20 - 5 = 15 of the first remain.
		assertEquals( 2, crate.getContents( null ).size() );
		assertEquals( 15, net.countOfItemType( ae( Item.field_77731_bo, 1 ) ) );
	}

	static IRecipeHandler controllerRecipe()
	{
		// The first crafting handler's recipes that make the controller.
		return API.recipeHandlers.get( 0 ).getRecipeHandler( "item", Blocks.blkController );
	}

	// Of the two recipes only the mod's is found; damage -1 matches any.
	@Test
	void recipeViewerGetsTheOverlayAndBothRecipeHandlers()
	{
		assertTrue( log.contains( "NEI Support for Crafting Terminal - Enabled" ) );
		// The overlay is registered with ident "crafting" at offset 6,75.
		assertEquals( "crafting@6,75", API.overlays.get( GuiCraftingTerminal.class ) );
		assertEquals( 1, API.usageHandlers.get( 0 ).getUsageHandler( "item", Materials.matQuartz ).numRecipes() );
		assertEquals( 1, API.usageHandlers.get( 0 ).getUsageHandler( "item", new ItemStack( Item.field_94583_ca, 1, 3 ) ).numRecipes() );
	}

	@Test
	void overlayFillsTheCraftingGridFromNetworkStorage()
	{
		// A fresh crate now faces the bus and takes 5 quartz and 5 of the damage 2 item.
		IMEInventory net = facing( new TileEntityCrate() );
		net.addItems( AEItemStack.create( stack( Materials.matQuartz, 5 ) ) );
		net.addItems( AEItemStack.create( new ItemStack( Item.field_94583_ca, 5, 2 ) ) );
		TileCraftingTerminal term = place( Blocks.blkCraftingTerminal, 0, 63, 0 );
		tick( 1 );
		Block.field_71973_m[Blocks.blkCraftingTerminal.field_77993_c].func_71903_a( world, 0, 63, 0, player, 0, 0, 0, 0 );
		GuiContainer gui = (GuiContainer) Minecraft.func_71410_x().field_71462_r;
		// Overlaying recipe 0 pulls one of each input from storage into crafting slots 0 and 1,
		// leaving 4 quartz; the damage -1 slot is filled with damage 2, the kind in storage.
		API.overlayHandlers.get( GuiCraftingTerminal.class ).overlayRecipe( gui, controllerRecipe(), 0, false );
		assertTrue( term.craftingInv.func_70301_a( 0 ).func_77969_a( Materials.matQuartz ) );
		assertTrue( term.craftingInv.func_70301_a( 1 ).func_77969_a( new ItemStack( Item.field_94583_ca, 1, 2 ) ) );
		assertEquals( 4, net.countOfItemType( AEItemStack.create( Materials.matQuartz ) ) );
	}

	@Test
	void linkingBridgeShowsAParticleDriftingToItsCentre()
	{
		TileQuantumBridge bridge = place( Blocks.blkQuantumLink, 20, 64, 20 );
		bridge.linking = true;
		// The tick runs as the client so that the effect is made; server() then switches back.
		client();
		tick( 1 );
		server();
		List fx = Minecraft.func_71410_x().field_71452_i.effects;
		assertEquals( 1, fx.size() );
		Entity e = (Entity) fx.get( 0 );
		double[] off = { e.field_70165_t - 20.5, e.field_70163_u - 64.5, e.field_70161_v - 20.5 };
		double[] motion = { e.field_70159_w, e.field_70181_x, e.field_70179_y };
		for (int i = 0; i < 3; i++)
		{
			// The effect starts within 0.351 of the block centre on each axis and moves a tenth of
			// its offset back toward it: an offset of 0.3 gives motion -0.03.
			assertTrue( Math.abs( off[i] ) < 0.351 );
			assertEquals( -off[i] * 0.1, motion[i], 1e-6 );
		}
	}
}
