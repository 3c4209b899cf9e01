/*
 * Checks item storage through the handler interface: a storage bus exposing a neighbouring chest,
 * and three cells joined into one array by MEInventoryArray with priorities, preformatting, fuzzy
 * matching and flow modes. The asserted counts follow from the chest's 27 slots of 64 and from the
 * amounts each step puts in or takes out.
 */
package appeng.me;

import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.api.Blocks;
import appeng.api.IAEItemStack;
import appeng.api.Items;
import appeng.api.config.ItemFlow;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.common.registries.AppEngCellRegistry;
import appeng.me.tile.TileStorageBus;
import appeng.util.AEItemStack;
import appeng.util.ItemList;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StorageTest extends AETest
{
	static Item dia = Item.field_77702_n, iron = Item.field_77703_o, tool = new Item(3000).func_77656_e(100).func_77625_d(1);

	static IAEItemStack ae(Item i, int n, int damage)
	{
		return AEItemStack.create(new ItemStack(i, n, damage));
	}

	@BeforeAll
	static void init() throws Exception
	{
		load();
	}

	@Test
	void chestBehindStorageBus()
	{
		TileStorageBus bus = place(Blocks.blkStorageBus, 5, 64, 5);
		world.func_72832_d(5, 64, 4, 54, 0, 3);
		IInventory chest = (IInventory) world.func_72796_p(5, 64, 4);
		chest.func_70299_a(3, new ItemStack(dia, 60));
		IMEInventoryHandler h = bus.getReadWriteCell();
		// The 10 diamonds fill slot 3 from 60 to 64 and put 6 into slot 0; the 20 iron take
		// another slot.
		assertNull(h.addItems(ae(dia, 10, 0)));
		h.addItems(ae(iron, 20, 0));
		assertEquals(6, chest.func_70301_a(0).field_77994_a);
		assertEquals(90, h.storedItemCount());
		// 90 = 60 + 10 + 20. Space for diamonds is 24 empty slots of 64 plus the 58 still free in
		// slot 0.
		assertEquals(27 * 64 - 90, h.remainingItemCount());
		assertEquals(24 * 64 + 58, h.getAvailableSpaceByItem(ae(dia, 1, 0), -1));
		h.extractItems(ae(dia, 0, 0));
		// The 100 asked for come back as 64: the 6 in slot 0 and 58 from slot 3, which keeps 6.
		assertEquals(64, h.extractItems(ae(dia, 100, 0)).getStackSize());
		assertEquals(6, chest.func_70301_a(3).field_77994_a);
		h.addItems(ae(tool, 2, 0)); // one a slot
		// Slots 1 and 3 and the two tool slots are in use, so 23 of 24 tools fit;
		// calculateItemAddition leaves the chest unchanged, so the next add still finds 23 free
		// slots plus 44 room beside the 20 iron.
		assertEquals(1, h.calculateItemAddition(ae(tool, 24, 0)).getStackSize());
		assertEquals(2000 - 44 - 23 * 64, h.addItems(ae(iron, 2000, 0)).getStackSize());
	}

	static IMEInventoryHandler cell(int priority, IAEItemStack in)
	{
		// Each call builds a handler on a fresh copy of the 1k cell item.
		IMEInventoryHandler h = AppEngCellRegistry.getCellHandler(Items.itemCell1k.func_77946_l());
		h.setPriority(priority);
		h.addItems(in);
		return h;
	}

	@Test
	void cellsCombined()
	{
		IMEInventoryHandler a = cell(5, null), b = cell(1, ae(iron, 10, 0)), c = cell(3, null);
		ItemList pf = new ItemList();
		pf.add(ae(dia, 1, 0));
		c.setPreformattedItems(pf);
		IMEInventoryHandler all = MEInventoryArray.getMEInventoryArray(Arrays.asList(b, c, a));
		// The iron goes to b, which already holds iron, ahead of a's higher priority; the diamonds
		// go to c, preformatted for them; the tool goes to a.
		all.addItems(ae(iron, 10, 0));
		all.addItems(ae(dia, 10, 0));
		all.addItems(ae(tool, 1, 0));
		assertEquals(20, b.countOfItemType(ae(iron, 1, 0)));
		assertEquals(10, c.countOfItemType(ae(dia, 1, 0)));
		assertEquals(1, a.countOfItemType(ae(tool, 1, 0)));
		a.addItems(ae(iron, 5, 0));
		// The 22 are b's 20 and 2 of a's 5, leaving a with 3.
		assertEquals(22, all.extractItems(ae(iron, 22, 0)).getStackSize());
		assertEquals(3, a.countOfItemType(ae(iron, 1, 0)));

		pf.add(ae(tool, 1, 0));
		all.setPreformattedItems(pf);
		IAEItemStack worn = ae(tool, 1, 1);
		// A tool with damage 1 is refused whole while the preformat lists only the undamaged tool,
		// and is accepted once fuzzy matching is on.
		assertSame(worn, all.addItems(worn));
		all.setFuzzyPreformatted(true);
		assertNull(all.addItems(worn));
		all.setFlow(ItemFlow.READ);
		assertSame(worn, all.calculateItemAddition(worn));
		all.setFlow(ItemFlow.WRITE);
		assertNull(all.calculateItemAddition(worn));
		assertNull(all.extractItems(ae(dia, 1, 0)));
		// A list holding anything other than a handler yields no array.
		assertNull(MEInventoryArray.getMEInventoryArray(Arrays.asList(a, "x")));
	}
}
