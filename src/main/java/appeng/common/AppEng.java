/*
 * Entry point of the mod, driven by the loader through its lifecycle callbacks in a fixed order.
 * The constructor publishes the singleton and the API registries; preInit reads the configuration
 * and may start a version check thread; load builds every item and block inside shared multi
 * containers, registers handlers, publishes ready-made stacks into the static Blocks and Items
 * holders, and queues messages to itself. processIMC parses comma-separated inter-mod messages
 * into blacklists, whitelists and grinder recipes. postInit adds recipes, tries each optional
 * integration in isolation and registers tile entities, and generate scatters quartz ore clusters
 * while chunks are created.
 */
package appeng.common;

import appeng.api.Blocks;
import appeng.api.Items;
import appeng.api.Materials;
import appeng.api.Util;
import appeng.common.base.AppEngMaterials;
import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngMultiChargeable;
import appeng.common.base.AppEngMultiItem;
import appeng.common.grid.MEGridEvents;
import appeng.common.network.AppEngClientPacketHandler;
import appeng.common.network.AppEngConnectionHandler;
import appeng.common.network.AppEngServerPacketHandler;
import appeng.common.registries.AppEngCellRegistry;
import appeng.common.registries.AppEngExternalStorageRegistry;
import appeng.common.registries.AppEngGrinderRecipeManager;
import appeng.common.registries.AppEngLocateableRegistry;
import appeng.common.registries.AppEngSpecialComparisonRegistry;
import appeng.common.registries.AppEngWirelessRegistry;
import appeng.common.registries.entries.AppEngHandler;
import appeng.common.registries.entries.BasicCellHandler;
import appeng.common.registries.entries.BasicTerminalHandler;
import appeng.compatabilty.tnt.BlockTinyTNT;
import appeng.compatabilty.tnt.DispenserBehaviorTinyTNT;
import appeng.compatabilty.tnt.EntityTinyTNTPrimed;
import appeng.gui.AppEngGuiHandler;
import appeng.interfaces.IAEMod;
import appeng.me.block.BlockAssembler;
import appeng.me.block.BlockAssemblerFieldWall;
import appeng.me.block.BlockCable;
import appeng.me.block.BlockChest;
import appeng.me.block.BlockColorlessCable;
import appeng.me.block.BlockColorlessCableCovered;
import appeng.me.block.BlockCondenser;
import appeng.me.block.BlockController;
import appeng.me.block.BlockCraftingAccelerator;
import appeng.me.block.BlockCraftingMonitor;
import appeng.me.block.BlockCraftingTerminal;
import appeng.me.block.BlockDarkCable;
import appeng.me.block.BlockDrive;
import appeng.me.block.BlockEnergyCell;
import appeng.me.block.BlockHeatVent;
import appeng.me.block.BlockIOPort;
import appeng.me.block.BlockInputCableBasic;
import appeng.me.block.BlockInputCableFuzzy;
import appeng.me.block.BlockInputCablePrecision;
import appeng.me.block.BlockInterface;
import appeng.me.block.BlockLevelEmitter;
import appeng.me.block.BlockOutputCableBasic;
import appeng.me.block.BlockOutputCableFuzzy;
import appeng.me.block.BlockOutputCablePrecision;
import appeng.me.block.BlockPatternEncoder;
import appeng.me.block.BlockPowerRelay;
import appeng.me.block.BlockPreformatter;
import appeng.me.block.BlockQuantumLinkChamber;
import appeng.me.block.BlockQuantumRing;
import appeng.me.block.BlockStorageBus;
import appeng.me.block.BlockStorageBusFuzzy;
import appeng.me.block.BlockStorageMonitor;
import appeng.me.block.BlockTerminal;
import appeng.me.block.BlockTransitionPlane;
import appeng.me.block.BlockWireless;
import appeng.me.item.ItemCell16k;
import appeng.me.item.ItemCell1k;
import appeng.me.item.ItemCell4k;
import appeng.me.item.ItemCell64k;
import appeng.me.item.ItemEncodedAssemblerPattern;
import appeng.me.item.ItemNull;
import appeng.me.item.ItemWirelessTerminal;
import appeng.me.tile.TileAssembler;
import appeng.me.tile.TileAssemblerMB;
import appeng.me.tile.TileCable;
import appeng.me.tile.TileChest;
import appeng.me.tile.TileColorlessCable;
import appeng.me.tile.TileCondenser;
import appeng.me.tile.TileController;
import appeng.me.tile.TileCraftingMonitor;
import appeng.me.tile.TileCraftingTerminal;
import appeng.me.tile.TileDarkCable;
import appeng.me.tile.TileDrive;
import appeng.me.tile.TileEnergyCell;
import appeng.me.tile.TileIOPort;
import appeng.me.tile.TileInputCable;
import appeng.me.tile.TileInterfaceBase;
import appeng.me.tile.TileLevelEmitter;
import appeng.me.tile.TileOutputCable;
import appeng.me.tile.TilePartitioner;
import appeng.me.tile.TilePatternEncoder;
import appeng.me.tile.TilePowerRelay;
import appeng.me.tile.TileQuantumBridge;
import appeng.me.tile.TileStorageBus;
import appeng.me.tile.TileStorageMonitor;
import appeng.me.tile.TileTerminal;
import appeng.me.tile.TileTransitionPlane;
import appeng.me.tile.TileWireless;
import appeng.proxy.IProxyBC;
import appeng.proxy.IProxyBS;
import appeng.proxy.IProxyCC;
import appeng.proxy.IProxyFactorization;
import appeng.proxy.IProxyForestry;
import appeng.proxy.IProxyGregTech;
import appeng.proxy.IProxyIC2;
import appeng.proxy.IProxyLP;
import appeng.proxy.IProxyMFR;
import appeng.proxy.IProxyMekanism;
import appeng.proxy.IProxyPowerMJ;
import appeng.proxy.IProxyTE;
import appeng.proxy.IProxyUE;
import appeng.proxy.ProxyBC;
import appeng.proxy.ProxyBS;
import appeng.proxy.ProxyCC;
import appeng.proxy.ProxyFactorization;
import appeng.proxy.ProxyForestry;
import appeng.proxy.ProxyGregTech;
import appeng.proxy.ProxyIC2;
import appeng.proxy.ProxyLP;
import appeng.proxy.ProxyMFR;
import appeng.proxy.ProxyMekanism;
import appeng.proxy.ProxyPowerMJ;
import appeng.proxy.ProxyTE;
import appeng.proxy.ProxyUE;
import appeng.proxy.helpers.BCPipeHandler;
import appeng.proxy.helpers.BSCrateHandler;
import appeng.proxy.helpers.FacadeProxyNull;
import appeng.proxy.helpers.FactorizationHandler;
import appeng.proxy.helpers.GregTechHandler;
import appeng.proxy.helpers.IFacadeProxy;
import appeng.proxy.helpers.MFRDSUHandler;
import appeng.proxy.helpers.TileLPInterface;
import appeng.recipes.AERecipes;
import appeng.recipes.AETrading;
import appeng.recipes.OreDictionaryHandler;
import appeng.render.AppEngBlockRenderer;
import appeng.render.MERenderEvents;
import appeng.sided.AEGenericTick;
import appeng.sided.ClientSide;
import appeng.sided.IAESidedProxy;
import appeng.sided.ServerSide;
import appeng.tech1.block.BlockGrinder;
import appeng.tech1.block.BlockPhantom;
import appeng.tech1.block.BlockQuartz;
import appeng.tech1.block.BlockQuartzGlass;
import appeng.tech1.block.BlockQuartzLamp;
import appeng.tech1.block.OreQuartz;
import appeng.tech1.tile.TileGrinder;
import appeng.tech1.tile.TilePhantom;
import appeng.tools.toolEntropyAccelerator;
import appeng.tools.toolMassCannon;
import appeng.tools.toolQuartzAxe;
import appeng.tools.toolQuartzCuttingKnife;
import appeng.tools.toolQuartzHoe;
import appeng.tools.toolQuartzPick;
import appeng.tools.toolQuartzShovel;
import appeng.tools.toolQuartzSword;
import appeng.tools.toolQuartzWrench;
import appeng.tools.toolVibrationCatalyst;
import appeng.tools.toolWirelessTerminal;
import appeng.util.AEItemStack;
import appeng.util.Platform;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.google.common.primitives.Ints;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Random;
import java.util.logging.Level;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The mod class is both the lifecycle target and the world generator, since load registers this
 * same instance with GameRegistry.registerWorldGenerator. Both client and server must have the
 * mod, and packets on the "AE" channel go to separate client and server handler classes.
 */
@Mod(modid = "AppliedEnergistics", name = "Applied Energistics", version = "rv12.b", dependencies = AppEng.dependencies)
@NetworkMod(
		clientSideRequired = true,
		serverSideRequired = true,
		clientPacketHandlerSpec = @NetworkMod.SidedPacketHandler(channels = { "AE" }, packetHandler = AppEngClientPacketHandler.class),
		serverPacketHandlerSpec = @NetworkMod.SidedPacketHandler(channels = { "AE" }, packetHandler = AppEngServerPacketHandler.class))
public class AppEng implements IWorldGenerator, IAEMod
{
	// Load-ordering string given to the loader through the annotation above: listed mods load
	// first when present, and Forge is a hard requirement with a minimum build.
	public final static String dependencies = "after:MineFactoryReloaded;after:BasicComponents;after:ThermalExpansion;after:IC2;after:BuildCraft|Silicon;required-after:Forge@[7.7.2.682,)";

	// Set by the constructor and never cleared, so it stays null only until the loader builds the
	// mod object.
	private static AppEng myInstance = null;

	// Returns null if called before the mod has been constructed; after that it is always the
	// single loader-created instance.
	public static AppEng getInstance()
	{
		return myInstance;
	}

	// tool proxys
	public final IFacadeProxy nFacadeProxy = new FacadeProxyNull();

	// normal values
	public AppEngConfiguration config;
	public String currentVersion;
	public Thread vc;
	public MEGridEvents GridManager;
	public OreDictionaryHandler oreDictionary;

	// cached items
	public toolQuartzAxe itemToolCrystalAxe;
	public toolQuartzHoe itemToolCrystalHoe;
	public toolQuartzSword itemToolCrystalSword;
	public toolQuartzShovel itemToolCrystalShovel;
	public toolQuartzPick itemToolCrystalPick;
	public toolQuartzWrench itemToolCrystalWrench;
	public toolQuartzCuttingKnife itemCrystalKnife;
	public toolEntropyAccelerator itemEntropyAccelerator;
	public toolVibrationCatalyst itemVibrationCatalyst;
	public toolMassCannon itemMassCannon;

	public AppEngMaterials itemMaterials;
	public AppEngMultiItem itemMulti;
	public AppEngMultiChargeable itemMultiCharage;

	public AppEngMultiBlock blockWorld;
	public AppEngMultiBlock blockMultiA;
	public AppEngMultiBlock blockMultiB;
	public AppEngMultiBlock blockMultiC;

	public AppEngBlockRenderer AppEngRenderer;

	public boolean buildCraftMode = false;

	public ItemCell1k cell1k;
	public ItemCell4k cell4k;
	public ItemCell16k cell16k;
	public ItemCell64k cell64k;

	public ItemEncodedAssemblerPattern encodedAsemblerPattern;
	public ItemNull nullItemA;
	public ItemNull nullItemB;

	@Deprecated
	public ItemWirelessTerminal oldWirelessTerminal;

	public toolWirelessTerminal toolWirelessTerminal;

	// quartz
	public OreQuartz blkQuartz;
	public BlockGrinder blkGrinder;
	public BlockQuartz blkQuartzBlock;
	public BlockQuartzGlass blkQuartzGlass;
	public BlockQuartzLamp blkQuartzLamp;

	// multi A
	public BlockCable blkCable_Colored[] = new BlockCable[7];
	public BlockAssembler blkAssembler;
	public BlockController blkController;
	public BlockDrive blkDrive;
	public BlockPatternEncoder blkPatternEncoder;
	public BlockWireless blkWireless;
	public BlockTerminal blkTerminal;
	public BlockChest blkChest;
	public BlockInterface blkInterface;
	public BlockPreformatter blkPreformatter;

	// multi B
	public BlockOutputCablePrecision blkOutputCablePrecision;
	public BlockInputCablePrecision blkInputCablePrecision;
	public BlockPhantom blkPhantom;
	public BlockCraftingTerminal blkCraftingTerminal;
	public BlockLevelEmitter blkLevelEmitter;
	public BlockCraftingAccelerator blkCraftingAccelerator;
	public BlockHeatVent blkHeatVent;
	public BlockAssemblerFieldWall blkAssemblerFieldWall;
	public BlockDarkCable blkDarkCable;
	public BlockIOPort blkIOPort;
	public BlockCraftingMonitor blkCraftingMonitor;
	public BlockStorageMonitor blkStorageMonitor;
	public BlockColorlessCable blkColorlessCable;
	public BlockOutputCableFuzzy blkOutputCableFuzzy;
	public BlockInputCableFuzzy blkInputCableFuzzy;
	public BlockOutputCableBasic blkOutputCableBasic;
	public BlockInputCableBasic blkInputCableBasic;
	public BlockStorageBusFuzzy blkStorageBusFuzzy;
	public BlockColorlessCableCovered blkColorlessCableCovered;
	public BlockTransitionPlane blkTransitionPlane;
	public BlockStorageBus blkStorageBus;

	// multi C
	public BlockEnergyCell blkEnergyCell;
	public BlockPowerRelay blkPowerRelay;
	public BlockCondenser blkCondenser;
	public BlockQuantumRing blkQuantumRing;
	public BlockQuantumLinkChamber blkQuantumLink;

	public BlockTinyTNT blkTinyTNT;

	// support classes
	public IProxyIC2 IC2Proxy;
	public IProxyTE TEProxy;

	public IProxyBC BCProxy;
	public IProxyCC CCProxy;
	public IProxyLP LPProxy;

	public IProxyPowerMJ PowerMJProxy;
	public IProxyFactorization FactorizationProxy;
	public IProxyGregTech GregTechProxy;
	public IProxyMFR MFRProxy;
	public IProxyUE UEProxy;
	public IProxyBS BSProxy;
	public IProxyForestry ForestryProxy;
	public IProxyMekanism MekanismProxy;

	public AERecipes ReceipDefinitions;

	// Milliseconds spent in load and postInit added together; postInit logs the sum once it ends.
	long totalStartTime = 0;

	// The server tick object is always created in load, while the client one is only created when
	// Platform.isClient() is true and stays null on a dedicated server.
	public AEGenericTick AEGenericTick_client;
	public AEGenericTick AEGenericTick_server;

	// Output is dropped entirely unless logging is enabled in the configuration, and every line
	// gets the same "[AppEng] " prefix.
	public static void log(String msg){
		if ( AppEngConfiguration.allowLogging ){
			FMLLog.info("[AppEng] "+msg);
		}
	}

	// Chosen once in load: ClientSide on a client, ServerSide otherwise, then initSided is called
	// on whichever was picked.
	public IAESidedProxy SideProxy;

	private AppEngApi ApiInstance = new AppEngApi(); // one instance...

	// Runs before any lifecycle event, so everything here must work without the configuration,
	// which preInit creates later.
	public AppEng()
	{
		myInstance = this;

		// Each API registry is put into its static slot first, and only then does Util.initAPI
		// run.
		AppEngApi.ExternalStorageHandlers = new AppEngExternalStorageRegistry();
		AppEngApi.CellRegistry = new AppEngCellRegistry();
		AppEngApi.LocateableRegistry = new AppEngLocateableRegistry();
		AppEngApi.SpecialComparsonRegistry = new AppEngSpecialComparisonRegistry();
		AppEngApi.GrinderRecipes = new AppEngGrinderRecipeManager();
		AppEngApi.WirelessRegistery = new AppEngWirelessRegistry();

		// Any exception from the API setup is rethrown unchecked, so building the mod fails at
		// once instead of carrying on half set up.
		try {
			Util.initAPI();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	// Must run before load, since load reads item and block ids from the config object created
	// here and would throw on a null config.
	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event)
	{
		config = new AppEngConfiguration( event.getSuggestedConfigurationFile() );

		currentVersion = "rv12.b";
		// The version check runs on its own thread and is started without being joined, so loading
		// goes on while it works; the config's last-loaded value is passed to it.
		if ( AppEngConfiguration.enableVersionChecker )
		{
			vc = new Thread(new VersionChecker( config.lastLoaded ) );
			vc.start();
		}
	}

	// Set during postInit to the tile class used for interfaces, and read later by
	// createInterfaceTile.
	Class interfaceClass;

	// Order matters here: containers are created before their sub items and sub blocks, sub blocks
	// before their container registers, and the static API stacks are only filled after
	// registration, since they come from getItemStack on the finished objects.
	@Mod.Init
	public void load(FMLInitializationEvent event)
	{
		// Wall-clock start of this phase; the time spent is added to totalStartTime at the end of
		// the method.
		long StartTime = System.currentTimeMillis();

		// Id checks run before anything is built from config ids, since every container below
		// takes its id from the configuration.
		config.confirmItemAndBLockIDs();

		FMLLog.info("[AppEng] Starting Applied Energistics");

		// The three item containers get their ids from the configuration; sub items are added to
		// them right afterwards.
		itemMulti = new AppEngMultiItem( config.itemMulti.get(), "AppEngMultiItem" );
		itemMaterials = new AppEngMaterials( config.itemMaterial.get() );
		itemMultiCharage = new AppEngMultiChargeable( config.itemMultiChargeable.get(), "AppEngMultiChargeable" );

		// Four block containers, three for the network machines and one for world and quartz
		// blocks; each sub block below names the container it goes in.
		blockMultiA = new AppEngMultiBlock( config.blockMulti.get() );
		blockMultiB = new AppEngMultiBlock( config.blockMulti2.get() );
		blockMultiC = new AppEngMultiBlock( config.blockMulti3.get() );
		blockWorld = new AppEngMultiBlock( config.blockWorld.get() );

		// The second argument is the slot a sub item takes in the container; the storage cells use
		// slots 0, 7, 1 and 2, so the slot number does not follow cell size.
		itemMulti.addSubItem( cell1k = new ItemCell1k( itemMulti ), 0 );
		itemMulti.addSubItem( cell4k = new ItemCell4k( itemMulti ), 7 );
		itemMulti.addSubItem( cell16k = new ItemCell16k( itemMulti ), 1 );
		itemMulti.addSubItem( cell64k = new ItemCell64k( itemMulti ), 2 );

		itemMulti.addSubItem( encodedAsemblerPattern = new ItemEncodedAssemblerPattern( itemMulti ), 4 );
		itemMulti.addSubItem( oldWirelessTerminal = new ItemWirelessTerminal(itemMulti), 5 );

		// Slots 3 and 6 get ItemNull entries not kept in any field, so every slot from 0 to 7 is
		// filled.
		itemMulti.addSubItem( new ItemNull( itemMulti ), 3 );
		itemMulti.addSubItem( new ItemNull( itemMulti ), 6 );

		// Slot 0 of the chargeable container is an ItemNull entry, and the wireless terminal tool
		// takes slot 1.
		itemMultiCharage.addSubItem( new ItemNull(itemMultiCharage), 0 );

		itemMultiCharage
				.addSubItem( toolWirelessTerminal = new toolWirelessTerminal(itemMultiCharage), 1 );

		// Colour 0 is built ahead of the other multi A blocks, while colours 1 and up are built
		// after them in the loop below, so the build order within the container differs from
		// colour order.
		blkCable_Colored[0] = new BlockCable( blockMultiA, 0 );

		blkAssembler = new BlockAssembler( blockMultiA, AppEngConfiguration.enableMAC );
		blkController = new BlockController( blockMultiA );
		blkDrive = new BlockDrive( blockMultiA );
		blkPatternEncoder = new BlockPatternEncoder( blockMultiA, AppEngConfiguration.enableCrafting );
		blkWireless = new BlockWireless( blockMultiA, AppEngConfiguration.enableWirelessAccess );
		blkTerminal = new BlockTerminal( blockMultiA, true );
		blkChest = new BlockChest( blockMultiA );
		blkInterface = new BlockInterface( blockMultiA );
		blkPreformatter = new BlockPreformatter( blockMultiA );

		// Fills colours 1 to Colors.length - 1 in an array of fixed size 7, so Colors.length must
		// be exactly 7: more overflows the array, and fewer leaves null slots that the stack loop
		// further down would dereference.
		for (int x = 1; x < BlockCable.Colors.length; x++)
			blkCable_Colored[x] = new BlockCable( blockMultiA, x );

		// Most blocks take a config flag as second argument; the assembler family (accelerator,
		// heat vent, field wall, quantum parts) all share enableMAC.
		blkOutputCablePrecision = new BlockOutputCablePrecision( blockMultiB, AppEngConfiguration.enableExportBus );
		blkInputCablePrecision = new BlockInputCablePrecision( blockMultiB, AppEngConfiguration.enableImportBus );
		blkPhantom = new BlockPhantom( blockMultiB );
		blkCraftingTerminal = new BlockCraftingTerminal( blockMultiB, AppEngConfiguration.enableCraftingTerm );
		blkLevelEmitter = new BlockLevelEmitter( blockMultiB, AppEngConfiguration.enableLevelEmiter );
		blkCraftingAccelerator = new BlockCraftingAccelerator( blockMultiB,	AppEngConfiguration.enableMAC );
		blkHeatVent = new BlockHeatVent( blockMultiB,	AppEngConfiguration.enableMAC );
		blkAssemblerFieldWall = new BlockAssemblerFieldWall( blockMultiB,	AppEngConfiguration.enableMAC );
		blkDarkCable = new BlockDarkCable( blockMultiB );
		blkStorageBus = new BlockStorageBus( blockMultiB, AppEngConfiguration.enableStorageBus );
		blkIOPort = new BlockIOPort( blockMultiB );
		blkCraftingMonitor = new BlockCraftingMonitor( blockMultiB, AppEngConfiguration.enableCrafting );
		blkStorageMonitor = new BlockStorageMonitor( blockMultiB, AppEngConfiguration.enableStorageMonitor );
		blkColorlessCableCovered = new BlockColorlessCableCovered( blockMultiB );
		blkColorlessCable = new BlockColorlessCable( blockMultiB );
		blkStorageBusFuzzy = new BlockStorageBusFuzzy( blockMultiB, AppEngConfiguration.enableStorageBus );

		// Third container: the fuzzy and basic import/export buses, the transition plane, and the
		// power and quantum blocks.
		blkOutputCableFuzzy = new BlockOutputCableFuzzy( blockMultiC, AppEngConfiguration.enableExportBus );
		blkInputCableFuzzy = new BlockInputCableFuzzy( blockMultiC, AppEngConfiguration.enableImportBus );
		blkOutputCableBasic = new BlockOutputCableBasic( blockMultiC, AppEngConfiguration.enableExportBus );
		blkInputCableBasic = new BlockInputCableBasic( blockMultiC, AppEngConfiguration.enableImportBus );
		blkTransitionPlane = new BlockTransitionPlane( blockMultiC, AppEngConfiguration.enableTPlane );
		blkEnergyCell = new BlockEnergyCell( blockMultiC );
		blkPowerRelay = new BlockPowerRelay( blockMultiC );
		blkCondenser = new BlockCondenser( blockMultiC );
		blkQuantumRing = new BlockQuantumRing( blockMultiC, AppEngConfiguration.enableMAC );
		blkQuantumLink = new BlockQuantumLinkChamber( blockMultiC, AppEngConfiguration.enableMAC );

		// World container: the ore, grinder and quartz building blocks; the ore's stack is later
		// used by world generation and the ore dictionary.
		blkQuartz = new OreQuartz( blockWorld );
		blkGrinder = new BlockGrinder( blockWorld, AppEngConfiguration.enableGrinder );
		blkQuartzBlock = new BlockQuartz( blockWorld );
		blkQuartzGlass = new BlockQuartzGlass( blockWorld );
		blkQuartzLamp = new BlockQuartzLamp( blockWorld );

		// register your blocks
		blockMultiA.registerBlock();
		// Each container registers only after all of its sub blocks above have been constructed
		// against it.
		blockMultiB.registerBlock();
		blockMultiC.registerBlock();
		blockWorld.registerBlock();

		// Gui requests for this mod go through the shared handler held in
		// AppEngGuiHandler.GUI_Handler.
		NetworkRegistry.instance().registerGuiHandler(this, AppEngGuiHandler.GUI_Handler );

		// Block rendering handler registered with the rendering registry and also kept in a field.
		AppEngRenderer = new AppEngBlockRenderer();
		RenderingRegistry.registerBlockHandler(AppEngRenderer);

		// The locateable registry made in the constructor also listens on the Forge event bus.
		MinecraftForge.EVENT_BUS.register(AppEngApi.LocateableRegistry );

		AppEngApi.WirelessRegistery.registerWirelessHandler(new BasicTerminalHandler() );

		// One object acts both as a server tick handler and as an event bus listener.
		AEGenericTick_server = new AEGenericTick();
		TickRegistry.registerTickHandler(AEGenericTick_server, Side.SERVER );
		MinecraftForge.EVENT_BUS.register( AEGenericTick_server );

		oreDictionary = new OreDictionaryHandler();
		MinecraftForge.EVENT_BUS.register(oreDictionary );

		// The grid manager, like the generic tick, is ticked on the server side and also
		// registered for bus events.
		GridManager = new MEGridEvents();
		TickRegistry.registerTickHandler(GridManager, Side.SERVER );
		MinecraftForge.EVENT_BUS.register(GridManager );

		// load client data.
		if( Platform.isClient() )
		{
			// Client-only setup: a render-event handler and a second generic tick object, each
			// ticked on the client and registered on the event bus.
			MERenderEvents re = new MERenderEvents();
			TickRegistry.registerTickHandler(re, Side.CLIENT );

			AEGenericTick_client = new AEGenericTick();
			TickRegistry.registerTickHandler(AEGenericTick_client, Side.CLIENT );

			MinecraftForge.EVENT_BUS.register( AEGenericTick_client );
			MinecraftForge.EVENT_BUS.register( re );

			SideProxy = new ClientSide();
		}
		else
			SideProxy = new ServerSide();

		// Called whichever side was chosen, after the tick and event handlers above are in place.
		SideProxy.initSided();

		NetworkRegistry.instance().registerConnectionHandler(new AppEngConnectionHandler() );

		// Each optional tool is only built when its flag is set; when it is off, both the field
		// here and the matching Items stack are left unset.
		if ( AppEngConfiguration.enableEntropyAcc )
		{
			Items.toolEntropyAccelerator = new ItemStack(itemEntropyAccelerator = new toolEntropyAccelerator( config.toolEntropyAccelerator.get() ) );
		}

		if ( AppEngConfiguration.enableVibrationCata )
		{
			Items.toolVibrationCatalyst = new ItemStack(itemVibrationCatalyst = new toolVibrationCatalyst( config.toolVibrationCatalyst.get() ) );
		}

		if ( AppEngConfiguration.enableMassCannon )
		{
			Items.toolMassCannon = new ItemStack(itemMassCannon = new toolMassCannon( config.toolMassCannon.get() ) );
		}

		if ( AppEngConfiguration.enableQuartzTools )
		{
			Items.toolQuartzAxe = new ItemStack(itemToolCrystalAxe = new toolQuartzAxe( config.toolQuartzAxe.get() ) );
			Items.toolQuartzHoe = new ItemStack(itemToolCrystalHoe = new toolQuartzHoe( config.toolQuartzHoe.get() ) );
			Items.toolQuartzShovel = new ItemStack(itemToolCrystalShovel = new toolQuartzShovel( config.toolQuartzShovel.get() ) );
			Items.toolQuartzPick = new ItemStack(itemToolCrystalPick = new toolQuartzPick( config.toolQuartzPick.get() ) );
			Items.toolQuartzSword = new ItemStack(itemToolCrystalSword = new toolQuartzSword( config.toolQuartzSword.get() ) );
		}

		// Wrench and cutting knife are always created, with no config flag.
		Items.toolQuartzWrench = new ItemStack(itemToolCrystalWrench = new toolQuartzWrench( config.toolQuartzWrench.get() ) );
		Items.toolQuartzKnife = new ItemStack(itemCrystalKnife = new toolQuartzCuttingKnife(	config.toolQuartzKnife.get() ) );

		// Publishes finished stacks into the static Blocks holder so other code can reach them
		// without this instance; must run after the containers have registered.
		Blocks.blkQuartzOre = blkQuartz.getItemStack();
		Blocks.blkPhantom = blkPhantom.getItemStack();
		Blocks.blkQuartz = blkQuartzBlock.getItemStack();
		Blocks.blkQuartzGlass = blkQuartzGlass.getItemStack();
		Blocks.blkQuartzLamp = blkQuartzLamp.getItemStack();
		Blocks.blkAssembler = blkAssembler.getItemStack();
		Blocks.blkController = blkController.getItemStack();
		Blocks.blkDrive = blkDrive.getItemStack();
		Blocks.blkPatternEncoder = blkPatternEncoder.getItemStack();
		Blocks.blkWireless = blkWireless.getItemStack();
		Blocks.blkTerminal = blkTerminal.getItemStack();
		Blocks.blkChest = blkChest.getItemStack();
		Blocks.blkInterface = blkInterface.getItemStack();
		Blocks.blkPartitioner = blkPreformatter.getItemStack();
		Blocks.blkGrinder = blkGrinder.getItemStack();
		Blocks.blkStorageBus = blkStorageBus.getItemStack();
		Blocks.blkIOPort = blkIOPort.getItemStack();

		// The published array is sized from the local one, so it has 7 entries, one per colour
		// index.
		Blocks.blkCable_Colored = new ItemStack[blkCable_Colored.length];
		for (int x = 0; x < blkCable_Colored.length; x++)
			Blocks.blkCable_Colored[x] = blkCable_Colored[x].getItemStack();

		Blocks.blkInputCablePrecision = blkInputCablePrecision.getItemStack();
		Blocks.blkOutputCablePrecision = blkOutputCablePrecision.getItemStack();
		Blocks.blkCraftingTerminal = blkCraftingTerminal.getItemStack();
		Blocks.blkLevelEmitter = blkLevelEmitter.getItemStack();
		Blocks.blkCraftingAccelerator = blkCraftingAccelerator.getItemStack();
		Blocks.blkHeatVent = blkHeatVent.getItemStack();
		Blocks.blkAssemblerFieldWall = blkAssemblerFieldWall.getItemStack();
		Blocks.blkDarkCable = blkDarkCable.getItemStack();
		Blocks.blkIOPort = blkIOPort.getItemStack();
		Blocks.blkCraftingMonitor = blkCraftingMonitor.getItemStack();
		Blocks.blkStorageMonitor = blkStorageMonitor.getItemStack();
		Blocks.blkColorlessCableCovered = blkColorlessCableCovered.getItemStack();
		Blocks.blkInputCableFuzzy = blkInputCableFuzzy.getItemStack();
		Blocks.blkOutputCableFuzzy = blkOutputCableFuzzy.getItemStack();
		Blocks.blkInputCableBasic = blkInputCableBasic.getItemStack();
		Blocks.blkOutputCableBasic = blkOutputCableBasic.getItemStack();
		Blocks.blkStorageBusFuzzy = blkStorageBusFuzzy.getItemStack();
		Blocks.blkColorlessCable = blkColorlessCable.getItemStack();
		Blocks.blkTransitionPlane = blkTransitionPlane.getItemStack();
		Blocks.blkCondenser = blkCondenser.getItemStack();
		Blocks.blkEnergyCell = blkEnergyCell.getItemStack();
		Blocks.blkPowerRelay = blkPowerRelay.getItemStack();
		Blocks.blkQuantumRing = blkQuantumRing.getItemStack();
		Blocks.blkQuantumLink = blkQuantumLink.getItemStack();

		// Item stacks for cells, the encoded pattern and both wireless terminals come from the sub
		// item objects created at the start of load.
		Items.itemCell1k = cell1k.getItemStack();
		Items.itemCell4k = cell4k.getItemStack();
		Items.itemCell16k = cell16k.getItemStack();
		Items.itemCell64k = cell64k.getItemStack();
		Items.itemEncodedAsemblerPattern = encodedAsemblerPattern.getItemStack();
		Items.itemWirelessTerminal = oldWirelessTerminal.getItemStack();
		Items.toolWirelessTerminal = toolWirelessTerminal.getItemStack();

		// A block id of zero or less in the configuration turns the whole tiny TNT feature off: no
		// block, no entity, no dispenser behaviour.
		if ( config.blockTinyTNT.get() > 0 )
		{
			blkTinyTNT = new BlockTinyTNT(config.blockTinyTNT.get() );

			GameRegistry.registerBlock(blkTinyTNT, "TinyTNT" );
			EntityRegistry.instance();
			// Registers the primed entity with mod-local id 10, tracking range 16, update
			// frequency 4 and velocity updates sent.
			EntityRegistry.registerModEntity(EntityTinyTNTPrimed.class, "EntityTinyTNTPrimed", 10, this, 16, 4, true );
			// Links the TNT block's item form to a custom dispenser behaviour in the dispenser's
			// behaviour registry.
			BlockDispenser.field_82527_a.func_82595_a(	Item.field_77698_e[blkTinyTNT.field_71990_ca], new DispenserBehaviorTinyTNT() );
		}

		// Hooks generate below into chunk generation; it only places ore when the quartz ore stack
		// was published above.
		GameRegistry.registerWorldGenerator(this);

		// Harvest level for the ore is set for its own metadata inside the world container,
		// needing a pickaxe of level 1.
		MinecraftForge.setBlockHarvestLevel(blockWorld, Blocks.blkQuartzOre.func_77960_j(), "pickaxe", 1);
		// Ore dictionary names for the mod's quartz ore, crystals and dusts, so recipes keyed by
		// these names accept these stacks.
		OreDictionary.registerOre("oreCertusQuartz", Blocks.blkQuartzOre );
		OreDictionary.registerOre("crystalCertusQuartz", Materials.matQuartz );
		OreDictionary.registerOre("dustCertusQuartz", Materials.matQuartzDust );
		OreDictionary.registerOre("dustNetherQuartz", Materials.matQuartzDustNether );

		OreDictionary.registerOre("dustEnderPearl", Materials.matEnderPearlDust );
		OreDictionary.registerOre("dustGold", Materials.matGoldDust );
		OreDictionary.registerOre("dustIron", Materials.matIronDust );
		OreDictionary.registerOre("dustWheat", Materials.matFlour );

		// Sends messages to this mod's own id, so these block ids go into the transition plane
		// lists through processIMC, the same path other mods use, with no meta part, which covers
		// meta 0 to 15.
		FMLInterModComms.sendMessage("AppliedEnergistics", "blacklist-transitionplane", Block.field_71986_z.field_71990_ca+"" );
		FMLInterModComms.sendMessage("AppliedEnergistics", "whitelist-transitionplane", Block.field_72006_bl.field_71990_ca+"" );
		FMLInterModComms.sendMessage("AppliedEnergistics", "whitelist-transitionplane", Block.field_71952_K.field_71990_ca+"" );
		FMLInterModComms.sendMessage("AppliedEnergistics", "whitelist-transitionplane", Block.field_72036_aT.field_71990_ca+"" );
		FMLInterModComms.sendMessage("AppliedEnergistics", "whitelist-transitionplane", Block.field_72065_as.field_71990_ca+"" );
		FMLInterModComms.sendMessage("AppliedEnergistics", "whitelist-transitionplane", Block.field_71962_X.field_71990_ca+"" );

		// Adds the trade handler for villager profession id 3.
		VillagerRegistry.instance().registerVillageTradeHandler(3, new AETrading() );

		// load languages...
		try (BufferedReader in = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/mods/appeng/lang/lang.list")))) {

			// Each line of lang.list names a language; its file is loaded from the matching
			// properties path. If the list resource is missing, the reader setup throws, the catch
			// prints the trace and loading goes on with no translations.
			while(in.ready())
			{
				String lang = in.readLine();
				LanguageRegistry.instance().loadLocalization("/mods/appeng/lang/"+lang+".properties", lang, false);
			}

		}
		catch(Exception e) {
			e.printStackTrace();
		}

		// Adds only this method's time; postInit adds its own share before logging the total.
		totalStartTime += System.currentTimeMillis() - StartTime;
	}

	// Handles messages from other mods and from load above. Each value is a comma-separated list
	// of integers; a bad count or any part that does not parse gives a warning and that message is
	// skipped, while later messages are still handled.
	@Mod.IMCCallback
	public void processIMC(FMLInterModComms.IMCEvent event)
	{
		// trimResults strips spaces around each part, so "12, 3" and "12,3" parse the same.
		Splitter splitter = Splitter.on(",").trimResults();

		for (FMLInterModComms.IMCMessage m : event.getMessages()) {

			// Split once per message; every branch below reads its fields from this array.
			String[] array = Iterables.toArray(splitter.split(m.getStringValue()), String.class);

			if (m.key.equals("blacklist-cell"))
			{
				// Accepts one or two parts, an id and an optional meta; three or more are
				// rejected.
				if ( array.length == 0 || array.length > 2 )
					FMLLog.warning("IMC failed - blacklist-cell itemid[,meta]");
				else
				{
					Integer  inId = Ints.tryParse(array[0]);
					Integer inMeta = null;

					if ( array.length > 1 )
						inMeta = Ints.tryParse(array[1]);

					// Fails when the id does not parse, or when a meta was given but does not
					// parse; an absent meta is not an error.
					if ( inId == null || array.length > 1 && inMeta == null )
						FMLLog.warning("IMC failed - blacklist-cell itemid[,meta]");
					else
					{
						// With no meta, every meta from 0 to 15 is blacklisted for the id, so
						// "123" covers 16 entries while "123,4" adds only meta 4.
						if ( inMeta == null )
						{
							for (int x = 0; x < 16; x++)
								Util.addBasicBlackList(inId, x);
						}
						else
							Util.addBasicBlackList(inId, inMeta);
					}
				}

			}
			else if (m.key.equals("blacklist-transitionplane"))
			{
				// Same id[,meta] parsing as the cell blacklist, but the entries go to the
				// transition plane's blacklist.
				if ( array.length == 0 || array.length > 2 )
					FMLLog.warning("IMC failed - blacklist-transitionplane expects items[,meta]");
				else
				{
					Integer  inId = Ints.tryParse(array[0]);
					Integer inMeta = null;

					if ( array.length > 1 )
						inMeta = Ints.tryParse(array[1]);

					if ( inId == null || array.length > 1 && inMeta == null )
						FMLLog.warning("IMC failed - blacklist-transitionplane expects items[,meta]");
					else
					{
						if ( inMeta == null )
						{
							for (int x = 0; x < 16; x++)
								TileTransitionPlane.blacklist(inId, x);
						}
						else
							TileTransitionPlane.blacklist(inId, inMeta);
					}
				}

			}
			else if (m.key.equals("whitelist-transitionplane"))
			{
				// Mirror of the branch above, adding to the transition plane whitelist; load sends
				// several of these to itself.
				if ( array.length == 0 || array.length > 2 )
					FMLLog.warning("IMC failed - whitelist-transitionplane expects items[,meta]");
				else
				{
					Integer  inId = Ints.tryParse(array[0]);
					Integer inMeta = null;

					if ( array.length > 1 )
						inMeta = Ints.tryParse(array[1]);

					if ( inId == null || array.length > 1 && inMeta == null )
						FMLLog.warning("IMC failed - whitelist-transitionplane expects items[,meta]");
					else
					{
						if ( inMeta == null )
						{
							for (int x = 0; x < 16; x++)
								TileTransitionPlane.whitelist(inId, x);
						}
						else
							TileTransitionPlane.whitelist(inId, inMeta);
					}
				}

			}
			else if (m.key.equals("add-grindable"))
			{
				// Needs exactly five integers: input id, input meta, output id, output meta,
				// effort.
				if ( array.length != 5 )
					FMLLog.warning("IMC failed - add-grindable expects itemid,meta,itemid,meta,effort");
				else
				{
					Integer  inId = Ints.tryParse(array[0]);
					Integer inMeta = Ints.tryParse(array[1]);
					Integer  outId = Ints.tryParse(array[2]);
					Integer outMeta = Ints.tryParse(array[3]);
					Integer effort = Ints.tryParse(array[4]);

					if ( inId == null || inMeta == null || outId == null || outMeta == null || effort == null )
						FMLLog.warning("IMC failed - add-grindable expects itemid,meta,itemid,meta,effort");
					else
					{
						// Both stacks have size 1, so "10,0,11,2,8" makes a recipe turning one
						// item 10 meta 0 into one item 11 meta 2 with effort 8.
						ItemStack is = new ItemStack(inId, 1, inMeta);
						ItemStack os  = new ItemStack(outId, 1, outMeta);
						ApiInstance.getGrinderRecipeManage().addRecipe(is, os, effort);
					}
				}

			}
			else
				FMLLog.warning("IMC failed - "+m.key+" - is not a valid ICM for AE.");
		}
	}

	// Recipes and integrations run here, once every other mod has initialised, so their classes
	// and items are ready to use.
	@Mod.PostInit
	public void postInit(FMLPostInitializationEvent event)
	{
		long StartTime = System.currentTimeMillis();

		// Recipe definitions are built before anything else in this phase.
		ReceipDefinitions = new AERecipes(); // do this first...

		// The ownership check runs after the recipes are built and before any handler is added.
		config.confirmOwnership();

		// Built-in handlers go into the registries before the optional integrations add theirs, so
		// they come first in those registries.
		Util.getExternalStorageRegistry().addExternalStorageInterface(new AppEngHandler() );
		Util.getCellRegistry().addCellHandler(new BasicCellHandler() );

		// Copies are used so the chest loot entries below do not share the published material
		// stacks.
		ItemStack isA = Materials.matQuartz.func_77946_l();
		ItemStack isB = Materials.matQuartzDust.func_77946_l();

		// Mineshaft corridor chests may hold 1 to 4 quartz crystals or quartz dust, each with
		// weight 2.
		ChestGenHooks chestHooks = ChestGenHooks.getInfo("mineshaftCorridor");
		chestHooks.addItem(new WeightedRandomChestContent(isA, 1, 4, 2) );
		chestHooks.addItem(new WeightedRandomChestContent(isB, 1, 4, 2) );

		// Every integration block below uses the same pattern: make the proxy, do its setup, log
		// success. Catching Error as well as Exception lets a failed link to absent classes
		// disable just that integration, leaving its proxy field null.
		try
		{
			PowerMJProxy = new ProxyPowerMJ();
			FMLLog.info("[AppEng] MJ Power Integration Enabled.");
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] MJ Power Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] MJ Power Integration Disabled.");
			LogIntegration(e);
		}

		// The proxy field is set before the follow-up calls, so if adding the facade or storage
		// handler fails the proxy stays set even though "disabled" is logged.
		try
		{
			BCProxy = new ProxyBC();
			BCProxy.addFacade( Blocks.blkQuartz );
			Util.getExternalStorageRegistry().addExternalStorageInterface( new BCPipeHandler() );
			FMLLog.info("[AppEng] BC Integration Enabled.");
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] BC Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] BC Integration Disabled.");
			LogIntegration(e);
		}

		try
		{
			LPProxy = new ProxyLP();
			FMLLog.info("[AppEng] LP Integration Enabled.");
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] LP Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] LP Integration Disabled.");
			LogIntegration(e);
		}

		try
		{
			CCProxy = new ProxyCC();
			FMLLog.info("[AppEng] CC Integration Enabled.");
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] CC Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] CC Integration Disabled.");
			LogIntegration(e);
		}

		// This block and the next three each also add an external storage handler for the
		// integrated mod's storage blocks.
		try
		{
			GregTechProxy = new ProxyGregTech();
			Util.getExternalStorageRegistry().addExternalStorageInterface( new GregTechHandler() );
			FMLLog.info("[AppEng] GregTech Integration Enabled.");
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] GregTech Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] GregTech Integration Disabled.");
			LogIntegration(e);
		}

		try
		{
			FactorizationProxy = new ProxyFactorization();
			Util.getExternalStorageRegistry().addExternalStorageInterface( new FactorizationHandler() );
			FMLLog.info("[AppEng] Factorization Integration Enabled.");
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] Factorization Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] Factorization Integration Disabled.");
			LogIntegration(e);
		}

		try
		{
			MFRProxy = new ProxyMFR();
			Util.getExternalStorageRegistry().addExternalStorageInterface( new MFRDSUHandler() );
			FMLLog.info("[AppEng] Mine Factory Reloaded Integration Enabled.");
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] Mine Factory Reloaded Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] Mine Factory Reloaded Integration Disabled.");
			LogIntegration(e);
		}

		try
		{
			BSProxy = new ProxyBS();
			Util.getExternalStorageRegistry().addExternalStorageInterface( new BSCrateHandler() );
			FMLLog.info("[AppEng] Better Storage Integration Enabled.");
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] Better Storage Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] Better Storage Integration Disabled.");
			LogIntegration(e);
		}

		try
		{
			UEProxy = new ProxyUE();
			FMLLog.info("[AppEng] Universal Electricity Integration Enabled.");
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] Universal Electricity Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] Universal Electricity Integration Disabled.");
			LogIntegration(e);
		}

		// Adds macerator and compressor recipes. The compressor recipe turns quartz dust back into
		// quartz, which pairs with the macerator recipe that grinds quartz into dust.
		try
		{
			IC2Proxy = new ProxyIC2();

			IC2Proxy.addMaceratorRecipe(new ItemStack(Item.field_77685_T, 1), Materials.matFlour);
			IC2Proxy.addMaceratorRecipe(Blocks.blkQuartzOre, Materials.matQuartz);
			IC2Proxy.addMaceratorRecipe(Materials.matQuartz, Materials.matQuartzDust);
			IC2Proxy.addMaceratorRecipe(new ItemStack(Item.field_77730_bn, 1), Materials.matEnderPearlDust );

			IC2Proxy.addCompressorRecipe(Materials.matQuartzDust, Materials.matQuartz );

			// The nether dust stack is copied and set to size 1, so each recipe turns exactly one
			// source item into one dust and back, whatever size the published stack has.
			if ( !this.config.disableNetherQuartzRecipes )
			{
				ItemStack dustRecipe = Materials.matQuartzDustNether.func_77946_l();
				dustRecipe.field_77994_a = 1;

				IC2Proxy.addMaceratorRecipe( new ItemStack( Item.field_94583_ca ), dustRecipe);
				IC2Proxy.addCompressorRecipe(dustRecipe, new ItemStack( Item.field_94583_ca ) );
			}

			FMLLog.info("[AppEng] IC Integration Enabled.");
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] IC Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] IC Integration Disabled.");
			LogIntegration(e);
		}

		// Same macerator recipes as the block above but with no compressor recipes; here the
		// nether recipe uses the published dust stack unchanged.
		try
		{
			MekanismProxy = new ProxyMekanism();
			MekanismProxy.addMaceratorRecipe(new ItemStack(Item.field_77685_T, 1), Materials.matFlour);
			MekanismProxy.addMaceratorRecipe(Blocks.blkQuartzOre, Materials.matQuartz);
			MekanismProxy.addMaceratorRecipe(Materials.matQuartz, Materials.matQuartzDust);
			MekanismProxy.addMaceratorRecipe(new ItemStack( Item.field_77730_bn, 1 ), Materials.matEnderPearlDust );
			if ( !this.config.disableNetherQuartzRecipes )
				MekanismProxy.addMaceratorRecipe( new ItemStack( Item.field_94583_ca ), Materials.matQuartzDustNether);
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] Mekanism Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] Mekanism Integration Disabled.");
			LogIntegration(e);
		}

		// Adds the integration's comparison provider to the special comparison registry made in
		// the constructor.
		try
		{
			ForestryProxy = new ProxyForestry();
			AppEngApi.SpecialComparsonRegistry.addComparisonProvider( ForestryProxy.getGeneticsComparisonProvider() );
			FMLLog.info("[AppEng] Forestry Integration Enabled.");
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] Forestry Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] Forestry Integration Disabled.");
			LogIntegration(e);
		}

		// The first argument of each pulverizer recipe is a number passed straight to the proxy;
		// the ore recipe also gives a second output, quartz dust.
		try
		{
			TEProxy = new ProxyTE();
			TEProxy.addPulverizerRecipe(80, new ItemStack(Item.field_77685_T, 1), Materials.matFlour);
			TEProxy.addPulverizerRecipe(240, Blocks.blkQuartzOre, Materials.matQuartz, Materials.matQuartzDust);
			TEProxy.addPulverizerRecipe(240, Materials.matQuartz, Materials.matQuartzDust);
			TEProxy.addPulverizerRecipe(240, new ItemStack(Item.field_77730_bn, 1), Materials.matEnderPearlDust );

			// The size-1 copy is made even when nether recipes are turned off, though it is then
			// left unused.
			ItemStack dustRecipe = Materials.matQuartzDustNether.func_77946_l();
			dustRecipe.field_77994_a = 1;

			if ( !this.config.disableNetherQuartzRecipes )
				TEProxy.addPulverizerRecipe( 240, new ItemStack( Item.field_94583_ca ), dustRecipe);
		}
		catch( Error e )
		{
			FMLLog.info("[AppEng] TE Integration Disabled.");
			LogIntegration(e);
		}
		catch( Exception e )
		{
			FMLLog.info("[AppEng] TE Integration Disabled.");
			LogIntegration(e);
		}

		// Uses the same flag that decided whether load created the cannon, so initAmmo only runs
		// on an object that exists.
		if ( AppEngConfiguration.enableMassCannon )
			itemMassCannon.initAmmo();

		// These strings are the saved identifiers of the tile entities, so changing one stops
		// existing saved tiles of that type from loading under the new name.
		GameRegistry.registerTileEntity(TileCable.class, "appeng.me.TileCable");
		GameRegistry.registerTileEntity(TileChest.class, "appeng.me.TileChest");
		GameRegistry.registerTileEntity(TileController.class, "appeng.me.TileController");
		GameRegistry.registerTileEntity(TileAssembler.class, "appeng.me.TileAssembler");
		GameRegistry.registerTileEntity(TileWireless.class, "appeng.me.TileWireless");
		GameRegistry.registerTileEntity(TilePatternEncoder.class, "appeng.me.TilePatternEncoder");
		GameRegistry.registerTileEntity(TileTerminal.class, "appeng.me.TileTerminal");
		GameRegistry.registerTileEntity(TileDrive.class, "appeng.me.TileDrive");
		// The partitioner class is saved under the preformatter name, matching the block name used
		// for it.
		GameRegistry.registerTileEntity(TilePartitioner.class, "appeng.me.TilePreformatter");
		GameRegistry.registerTileEntity(TileInputCable.class, "appeng.me.TileInputCable");
		GameRegistry.registerTileEntity(TileOutputCable.class, "appeng.me.TileOutputCable");
		GameRegistry.registerTileEntity(TileCraftingTerminal.class, "appeng.me.TileCraftingTerminal");
		GameRegistry.registerTileEntity(TileLevelEmitter.class, "appeng.me.TileLevelEmitter");
		GameRegistry.registerTileEntity(TileAssemblerMB.class, "appeng.me.TileAssemblerMB");
		GameRegistry.registerTileEntity(TileDarkCable.class, "appeng.me.TileDarkCable");
		GameRegistry.registerTileEntity(TileStorageBus.class, "appeng.me.TileStorageBus");
		GameRegistry.registerTileEntity(TileIOPort.class, "appeng.me.TileIOPort");
		GameRegistry.registerTileEntity(TileCraftingMonitor.class, "appeng.me.TileCraftingMonitor");
		GameRegistry.registerTileEntity(TileStorageMonitor.class, "appeng.me.TileStorageMonitor");
		GameRegistry.registerTileEntity(TileColorlessCable.class, "appeng.me.TileColorlessCable");
		GameRegistry.registerTileEntity(TileTransitionPlane.class, "appeng.me.TileTransitionPlane");
		GameRegistry.registerTileEntity(TilePowerRelay.class, "appeng.me.TilePowerRelay");
		GameRegistry.registerTileEntity(TileEnergyCell.class, "appeng.me.TileEnergyCell");
		GameRegistry.registerTileEntity(TileCondenser.class, "appeng.me.TileCondenser");
		GameRegistry.registerTileEntity(TileQuantumBridge.class, "appeng.me.TileQuantumBridge");
		GameRegistry.registerTileEntity(TileGrinder.class, "appeng.tech1.TileGrinder");
		GameRegistry.registerTileEntity(TilePhantom.class, "appeng.tech1.TilePhantom");

		// When shared power is enabled, the subclass is tried first; if its class cannot be
		// loaded, the base interface tile is registered under the same id, so interfaceClass is
		// set on every path.
		if ( this.config.sharePowerLPRS485 )
		{
			try
			{
				GameRegistry.registerTileEntity(interfaceClass = TileLPInterface.class, "appeng.me.TileInterface");
			}
			catch (NoClassDefFoundError err) { GameRegistry.registerTileEntity(interfaceClass = TileInterfaceBase.class, "appeng.me.TileInterface"); }
		}
		else
			GameRegistry.registerTileEntity(interfaceClass = TileInterfaceBase.class, "appeng.me.TileInterface");

		// Adds this phase's time to load's and logs the total, subject to the allowLogging flag.
		totalStartTime += System.currentTimeMillis() - StartTime;
		log( "Startup Time: "+totalStartTime+"ms" );
	}

	// Writes the full stack trace of a failed integration only when integration logging is on; the
	// short enabled/disabled line is always written by the caller.
	private void LogIntegration(Throwable e)
	{
		if ( AppEngConfiguration.logIntegration )
		{
			FMLLog.getLogger().logp(Level.INFO, "Appeng", "PostInit", "Integration Failure", e);
		}
	}

	// Called per new chunk. The cluster count follows a normal spread around a mean that grows
	// with the world's sea level, and clusters may land up to 6 blocks past the chunk's positive
	// edges.
	public void generate(Random random, int chunkX, int chunkZ, World world,	IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		// One above the height value the world provider reports; every depth figure below is
		// scaled from it by n/64.
		int sealevel = world.field_73011_w.func_76557_i() + 1;

		if ((AppEngConfiguration.enableWorldGenQuartz) && (Blocks.blkQuartzOre != null))
		{
			// Computed in int arithmetic before widening: a sea level of 64 gives 15, while 10
			// gives 150/64 = 2.
			double oreDepthMultiplier = (15 * sealevel / 64);

			// Gaussian noise with standard deviation sqrt(multiplier), about 3.87 for 15, so the
			// rounded scale is usually 11 to 19 at sea level 64.
			double scaled = random.nextGaussian() * Math.sqrt(oreDepthMultiplier);
			int scale = (int) Math.round(oreDepthMultiplier + scaled);

			// Places scale / 2 clusters, for example 7 when scale is 15; a negative or zero scale
			// places none.
			for (int x = 0; x < scale / 2; x++)
			{
				// Offsets of 0 to 21 from the chunk corner, wider than the 16-block chunk, so both
				// X and Z can spill into neighbours.
				int posX = chunkX * 16 + random.nextInt(22);
				// At sea level 64 the height is 0–39 plus 0–21 plus 12, so 12 to 72 with a peak in
				// the middle. Both bounds must be at least 1, which needs a sea level of at least
				// 3, or nextInt throws.
				int posY = random.nextInt(40 * sealevel / 64) + random.nextInt(22 * sealevel / 64) + 12 * sealevel / 64;
				int posZ = chunkZ * 16 + random.nextInt(22);
				(new WorldGenMinable(Blocks.blkQuartzOre.field_77993_c, Blocks.blkQuartzOre.func_77960_j(), 4 + AppEngConfiguration.additionalOresPerCluster, Block.field_71981_t.field_71990_ca)).func_76484_a(world, random, posX, posY, posZ);
			}
		}
	}

	// Synchronized with the setter so a thread other than the loader, such as the version check
	// thread, sees a consistent value.
	public synchronized String getCurrentVersion()
	{
		return currentVersion;
	}

	public synchronized void setCurrentVersion(String version)
	{
		currentVersion = version;
	}

	// The object must be an AEItemStack or an ItemStack; any other type throws ClassCastException,
	// while null simply logs nothing.
	static public void craftingLog(String NetworkID, Object o, String message) {

		ItemStack req = null;

		// An AEItemStack is unwrapped to its shared ItemStack, which is only read here for its
		// name.
		if ( o instanceof AEItemStack )
			req = ((AEItemStack) o).getSharedItemStack();
		else
			req = (ItemStack)o;

		// Writes only when crafting logging is on, and then still goes through log, which also
		// needs allowLogging.
		if ( req != null && AppEngConfiguration.logCrafting )
			log( NetworkID+": "+req.func_77977_a()+" - "+message );
	}

	// Builds a new interface tile from the class chosen in postInit, so it must not be called
	// before postInit has set interfaceClass.
	public TileEntity createInterfaceTile() {
		try
		{
			// Reflective no-argument construction; on an instantiation or access failure the base
			// interface tile is returned instead.
			return (TileEntity) interfaceClass.newInstance();
		}
		catch (InstantiationException e)
		{
			return new appeng.me.tile.TileInterfaceBase();
		}
		catch (IllegalAccessException e)
		{
			return new appeng.me.tile.TileInterfaceBase();
		}
	}

}
