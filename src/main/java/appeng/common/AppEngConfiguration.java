/*
 * Loads the mod's settings file and turns it into block and item ids, feature switches, timing
 * numbers, version-check text and terminal sort choices, then saves so that missing keys are
 * written with their defaults. Most values go into public static fields that each new instance
 * overwrites; the ids stay on the instance as Id objects, each also kept in the ids list. save
 * stores the three sort choices back, and the two confirm methods walk ids to stop loading when a
 * foreign block or item holds one.
 */
package appeng.common;

import appeng.api.config.SortDir;
import appeng.api.config.SortOrder;
import appeng.api.config.ViewItems;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

public class AppEngConfiguration
{
	/**
	 * Static: they read false, zero or null until a constructor has run.
	 */
	public static boolean allowLogging, enableVersionChecker, logIntegration, logCrafting, requirePower, terminalAutoSearch;
	public static boolean enableMAC, enableCrafting, enableWirelessAccess, enableExportBus, enableImportBus, enableCraftingTerm,
			enableLevelEmiter, enableStorageBus, enableStorageMonitor, enableTPlane, enableGrinder, enableEntropyAcc, enableVibrationCata,
			enableMassCannon, enableQuartzTools, enableWorldGenQuartz, enableTinyTNTBlockDamage;
	public static int additionalOresPerCluster, automationMinTickRate, storageBusMinTickRate;
	public static String versionAddress;

	/**
	 * Made only once, so a second instance keeps the first tab.
	 */
	public static CreativeTabs creativeTab;

	public static SortOrder SortBy;
	public static SortDir SortDirection;
	public static ViewItems SortView;

	/**
	 * Plain concatenation, e.g. "gui/a.png" gives "/mods/appeng/textures/gui/a.png"; no slash is
	 * added or removed.
	 */
	public static String GfxPath(String relative)
	{
		return "/mods/appeng/textures/" + relative;
	}

	// A configured block or item id.
	public class Id
	{
		final String name;
		final boolean block;
		final Property prop;

		/**
		 * An inner object that reads the outer cfg and adds itself to ids, so it can only be made
		 * after cfg is loaded; def is used when the file has no entry.
		 */
		Id(String name, boolean block, int def)
		{
			this.name = name;
			this.block = block;
			prop = block ? cfg.getBlock(name, def) : cfg.getItem(name, def);
			ids.add(this);
		}

		public int get()
		{
			return prop.getInt();
		}

		// What stands at this id; items sit 256 above it.
		Object holder()
		{
			int id = get();
			// A block id with no block falls back to whatever item sits at that same index.
			if (block)
				return Block.field_71973_m[id] != null ? Block.field_71973_m[id] : Item.field_77698_e[id];
			// E.g. the default item id 4360 is looked up at index 4616.
			return Item.field_77698_e[id + 256];
		}
	}

	final Configuration cfg;
	/**
	 * Filled in creation order by the Id constructor and walked by confirm.
	 */
	final List<Id> ids = new ArrayList<Id>();
	final Property sortBy, sortDirection, sortView;

	public String lastLoaded;
	public boolean disableNetherQuartzRecipes;
	public boolean sharePowerLPRS485;

	public Id blockMulti, blockMulti2, blockMulti3, blockWorld, blockTinyTNT;
	public Id itemMulti, itemMaterial, itemMultiChargeable;
	public Id toolEntropyAccelerator, toolVibrationCatalyst, toolMassCannon, toolQuartzAxe, toolQuartzHoe, toolQuartzShovel,
			toolQuartzPick, toolQuartzSword, toolQuartzWrench, toolQuartzKnife;

	public AppEngConfiguration(File configFile)
	{
		// Loaded before any Id or flag is read, so stored values take the place of defaults.
		cfg = new Configuration(configFile);
		cfg.load();

		blockMulti = new Id("blockMulti", true, 900);
		blockMulti2 = new Id("blockMulti2", true, 901);
		blockMulti3 = new Id("blockMulti3", true, 902);
		blockWorld = new Id("blockWorld", true, 903);
		blockTinyTNT = new Id("blockTinyTNT", true, 904);

		itemMulti = new Id("itemMulti", false, 4360);
		itemMaterial = new Id("itemMaterial", false, 4361);
		itemMultiChargeable = new Id("itemMultiChargeable", false, 4362);
		toolEntropyAccelerator = new Id("toolEntropyAccelerator", false, 4363);
		toolVibrationCatalyst = new Id("toolVibrationCatalyst", false, 4364);
		toolMassCannon = new Id("toolMassCannon", false, 4365);
		toolQuartzAxe = new Id("toolQuartzAxe", false, 4366);
		toolQuartzHoe = new Id("toolQuartzHoe", false, 4367);
		toolQuartzShovel = new Id("toolQuartzShovel", false, 4368);
		toolQuartzPick = new Id("toolQuartzPick", false, 4369);
		toolQuartzSword = new Id("toolQuartzSword", false, 4370);
		toolQuartzWrench = new Id("toolQuartzWrench", false, 4371);
		toolQuartzKnife = new Id("toolQuartzKnife", false, 4372);

		allowLogging = flag("allowLogging", true);
		enableVersionChecker = flag("enableVersionChecker", false);
		enableMAC = flag("enableMAC", true);
		enableCrafting = flag("enableCrafting", true);
		enableWirelessAccess = flag("enableWirelessAccess", true);
		enableExportBus = flag("enableExportBus", true);
		enableImportBus = flag("enableImportBus", true);
		enableCraftingTerm = flag("enableCraftingTerm", true);
		enableLevelEmiter = flag("enableLevelEmiter", true);
		enableStorageBus = flag("enableStorageBus", true);
		enableStorageMonitor = flag("enableStorageMonitor", true);
		enableTPlane = flag("enableTPlane", true);
		enableGrinder = flag("enableGrinder", true);
		enableEntropyAcc = flag("enableEntropyAcc", true);
		enableVibrationCata = flag("enableVibrationCata", true);
		enableMassCannon = flag("enableMassCannon", true);
		enableQuartzTools = flag("enableQuartzTools", true);
		logIntegration = flag("logIntegration", false);
		enableWorldGenQuartz = flag("enableWorldGenQuartz", true);
		logCrafting = flag("logCrafting", false);
		enableTinyTNTBlockDamage = flag("enableTinyTNTBlockDamage", true);
		requirePower = flag("requirePower", true);
		terminalAutoSearch = flag("terminalAutoSearch", false);
		disableNetherQuartzRecipes = flag("disableNetherQuartzRecipes", false);
		sharePowerLPRS485 = flag("sharePowerLPRS485", false);

		// getInt falls back to the given number when the stored text is not a number.
		additionalOresPerCluster = cfg.get(Configuration.CATEGORY_GENERAL, "additionalOresPerCluster", 3).getInt(3);
		automationMinTickRate = cfg.get(Configuration.CATEGORY_GENERAL, "automationMinTickRate", 5).getInt(5);
		storageBusMinTickRate = cfg.get(Configuration.CATEGORY_GENERAL, "storageBusMinTickRate", 20).getInt(20);
		versionAddress = cfg.get("VersionChecker", "address", "").getString();
		lastLoaded = cfg.get("VersionChecker", "lastLoaded", "").getString();

		sortBy = cfg.get("Client", "SortBy", SortOrder.values()[0].name());
		sortDirection = cfg.get("Client", "SortDirection", SortDir.values()[0].name());
		sortView = cfg.get("Client", "SortView", ViewItems.values()[0].name());
		SortBy = (SortOrder) pick(SortOrder.values(), sortBy.getString());
		SortDirection = (SortDir) pick(SortDir.values(), sortDirection.getString());
		SortView = (ViewItems) pick(ViewItems.values(), sortView.getString());

		if (creativeTab == null)
			creativeTab = new CreativeTabs("AppEng");

		// Writes back any keys the file lacked, with their defaults.
		cfg.save();
	}

	/**
	 * Reads one boolean from the general section, adding the key with def when it is missing.
	 */
	boolean flag(String key, boolean def)
	{
		return cfg.get(Configuration.CATEGORY_GENERAL, key, def).getBoolean(def);
	}

	/**
	 * Exact, case-sensitive name match with the first constant as fallback: "Size" gives Size,
	 * while "size" gives Name.
	 */
	static Enum pick(Enum[] all, String name)
	{
		for (Enum e : all)
			if (e.name().equals(name))
				return e;
		return all[0];
	}

	/**
	 * Writes the current static sort choices by name, so they must be non-null; changes made to
	 * them elsewhere reach the file only here.
	 */
	public void save()
	{
		sortBy.set(SortBy.name());
		sortDirection.set(SortDirection.name());
		sortView.set(SortView.name());
		cfg.save();
	}

	// Before the blocks and items are built: an id held by another mod's block or item stops loading.
	public void confirmItemAndBLockIDs()
	{
		confirm(" is already used by ");
	}

	// After the other mods loaded: the ids still hold this mod's objects (or nothing).
	public void confirmOwnership()
	{
		confirm(" was taken over by ");
	}

	/**
	 * Both checks run this loop and differ only in the message text.
	 */
	void confirm(String what)
	{
		for (Id i : ids)
		{
			// Ids of zero or less are never checked.
			Object o = i.get() > 0 ? i.holder() : null;
			// Only the package prefix counts, so any class under appeng. passes; e.g. blockMulti
			// at 900 held by other.ModBlock throws with "[AppEng] blockMulti id 900 is already
			// used by other.ModBlock; change it in the AppEng config file."
			if (o != null && !o.getClass().getName().startsWith("appeng."))
				throw new RuntimeException("[AppEng] " + i.name + " id " + i.get() + what + o.getClass().getName() + "; change it in the AppEng config file.");
		}
	}
}
