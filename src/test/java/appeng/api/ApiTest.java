/*
 * Checks public API calls against a formed network: storing into its cell array, extracting by
 * recipe and counting. Also checks that a TileRef stops resolving once its chunk is unloaded or
 * its block is removed.
 */
package appeng.api;

import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.api.exceptions.AppEngTileMissingException;
import appeng.api.me.util.IMEInventory;
import appeng.common.AppEngApi;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApiTest extends AETest
{
	@BeforeAll
	static void init() throws Exception
	{
		load();
	}

	@Test
	void publicCalls()
	{
		IMEInventory cells = network().getCellArray();
		IAEItemStack d = AppEngApi.createItemStack(new ItemStack(Item.field_77702_n, 10));
		IItemList l = AppEngApi.createItemList();
		l.add(d);
		assertNull(cells.addItems(d));
		assertNotNull(AppEngApi.getIMEInventoryUtil(cells).extractItemsByRecipe(world, null, null, null, d.getItemStack(), 0, l));
		// 10 were stored and one was taken by the recipe extraction, leaving 9.
		assertEquals(9, cells.countOfItemType(d));
	}

	static boolean missing(TileRef r)
	{
		try
		{
			r.getTile();
			return false;
		}
		catch (AppEngTileMissingException e)
		{
			return true;
		}
	}

	@Test
	void tileRef() throws Exception
	{
		TileEntity t = place(Blocks.blkController, 20, 64, 40);
		TileRef ref = new TileRef(t);
		assertSame(t, ref.getTile());
		// Chunk (1, 2) holds x 20, z 40, since chunks are 16 blocks wide: 20/16 = 1 and 40/16 = 2.
		world.unloadedChunks.add(Arrays.asList(1, 2));
		assertTrue(missing(ref));
		world.unloadedChunks.clear();
		// With the chunk loaded again, clearing the block at the tile's position must still fail
		// the reference.
		world.func_72832_d(20, 64, 40, 0, 0, 3);
		assertTrue(missing(ref));
	}
}
