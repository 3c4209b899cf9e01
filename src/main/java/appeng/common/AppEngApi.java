/*
 * Static entry point that hands out shared registries, builds item stacks, item lists and
 * inventory helpers, and recolors cables in the world. paintBlock maps the incoming color, then
 * either repaints an existing colored grid tile or swaps a colorless cable for a colored one,
 * posting a GridTileConnectivityEvent when it changes a color.
 */
package appeng.common;

import appeng.api.IAEItemStack;
import appeng.api.ICellRegistry;
import appeng.api.IExternalStorageRegistry;
import appeng.api.IGrinderRecipeManager;
import appeng.api.IItemList;
import appeng.api.ISpecialComparisonRegistry;
import appeng.api.IWirelessTermRegistery;
import appeng.api.events.GridTileConnectivityEvent;
import appeng.api.me.tiles.IColoredMETile;
import appeng.api.me.tiles.IGridTileEntity;
import appeng.api.me.util.IMEInventory;
import appeng.api.me.util.IMEInventoryUtil;
import appeng.common.registries.AppEngCellRegistry;
import appeng.common.registries.AppEngExternalStorageRegistry;
import appeng.common.registries.AppEngGrinderRecipeManager;
import appeng.common.registries.AppEngLocateableRegistry;
import appeng.common.registries.AppEngSpecialComparisonRegistry;
import appeng.common.registries.AppEngWirelessRegistry;
import appeng.me.MEInventoryUtil;
import appeng.me.tile.TileCable;
import appeng.me.tile.TileColorlessCable;
import appeng.util.AEItemStack;
import appeng.util.ItemList;
import appeng.util.Platform;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class AppEngApi
{

	/**
	 * These static fields start null and the getters below return them unchanged, so they yield
	 * null until assigned.
	 */
	static public AppEngGrinderRecipeManager GrinderRecipes;
	static public AppEngExternalStorageRegistry ExternalStorageHandlers;
	static public AppEngCellRegistry CellRegistry;
	static public AppEngLocateableRegistry LocateableRegistry;
	static public AppEngSpecialComparisonRegistry SpecialComparsonRegistry;
	static public AppEngWirelessRegistry WirelessRegistery;

	/**
	 * Each call builds a new MEInventoryUtil; nothing is cached.
	 */
	static public IMEInventoryUtil getIMEInventoryUtil(IMEInventory inventory)
	{
		return new MEInventoryUtil(inventory);
	}

	static public IWirelessTermRegistery getWirelessRegistry()
	{
		return WirelessRegistery;
	}

	static public Object getLocateableBySerial(Long serial)
	{
		return LocateableRegistry.findLocateableBySerial(serial);
	}

	static public IAEItemStack createItemStack(ItemStack stack)
	{
		return AEItemStack.create(stack);
	}

	static public IItemList createItemList()
	{
		return new ItemList();
	}

	static public ICellRegistry getCellRegistry()
	{
		return CellRegistry;
	}

	static public IGrinderRecipeManager getGrinderRecipeManage()
	{
		return GrinderRecipes;
	}

	static public ISpecialComparisonRegistry getSpecialComparsonRegistry()
	{
		return SpecialComparsonRegistry;
	}

	static public IExternalStorageRegistry getExternalStorageRegistry()
	{
		return ExternalStorageHandlers;
	}

	static public boolean paintBlock(World world, int x, int y, int z, int color)
	{
		// Both branches below require the mapped color to be non-negative, so a negative result
		// makes the method return false.
		color = Platform.MC2MEColor(color);

		TileEntity te = world.func_72796_p(x, y, z);
		// Read before any block swap, so the block call further down targets the block that was
		// here originally.
		int blockID = world.func_72798_a(x, y, z);

		// Only tiles that are both colored and grid tiles, and whose color actually differs, are
		// repainted.
		if (te instanceof IColoredMETile && te instanceof IGridTileEntity && color >= 0 && ((IColoredMETile) te).getColor() != color)
		{
			// convert
			if (te instanceof TileCable)
			{
				// Plain cables are also swapped to the colored cable block indexed by the new
				// color.
				world.func_72832_d( x, y, z, AppEng.getInstance().blkCable_Colored[ color ].getBlockID(), AppEng.getInstance().blkCable_Colored[ color ].getMetaData(), 3);
			}

			IGridTileEntity ent = (IGridTileEntity) te;
			((IColoredMETile) te).setColor(color);
			Block.field_71973_m[blockID].func_71863_a(world, x, y, z, 0);
			world.func_72845_h(x, y, z);

			// Posted after setColor, with the tile's own location.
			MinecraftForge.EVENT_BUS.post(new GridTileConnectivityEvent(ent, world, ent.getLocation()));

			return true;
		}

		if (te instanceof TileColorlessCable && color >= 0)
		{
			world.func_72832_d(x, y, z, AppEng.getInstance().blkCable_Colored[ color ].getBlockID(), AppEng.getInstance().blkCable_Colored[ color ].getMetaData(), 3);
			// The new TileCable is assigned to te inside the call, so the casts below act on the
			// fresh tile, not the colorless one.
			world.func_72837_a(x, y, z, te = new TileCable());
			IGridTileEntity ent = (IGridTileEntity) te;

			// If the fresh tile already reports this color, no event is posted and the method
			// falls through to return false even though the block was replaced.
			if (((IColoredMETile) te).getColor() != color)
			{
				((IColoredMETile) te).setColor(color);
				world.func_72845_h(x, y, z);
				MinecraftForge.EVENT_BUS.post(new GridTileConnectivityEvent(ent, world, ent.getLocation()));
				return true;
			}
		}

		// Reached for tiles that are not colorable grid tiles, already have this color, or when
		// the color is negative.
		return false;
	}

}
