/*
 * Checks ItemList and InventoryAdaptor after load(). The list merges stacks of one kind by adding
 * their sizes, and the adaptor over a chest must give the same result when simulating an add or
 * removal as when doing it, fuzzy damage matching included.
 */
package appeng.util;

import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.api.IAEItemStack;
import appeng.api.config.FuzzyMode;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraftforge.common.ForgeDirection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemRulesTest extends AETest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		load();
	}

	/**
	 * func_77656_e(100) gives tool a durability of 100, which Percent_99 needs; dia has none.
	 */
	static Item dia = Item.field_77702_n, tool = new Item(3000).func_77656_e(100);

	static ItemStack is(Item i, int n, int damage)
	{
		return new ItemStack(i, n, damage);
	}

	static IAEItemStack ae(Item i, int n, int damage)
	{
		return AEItemStack.create(is(i, n, damage));
	}

	// as the storage bus diffs two snapshots: negate the old entries, add the new ones
	@Test
	void itemListMergesAndDiffs()
	{
		ItemList old = new ItemList(), now = new ItemList();
		IAEItemStack d = ae(dia, 10, 0);
		old.add(d);
		old.add(ae(dia, 1, 1));
		now.add(ae(dia, 3, 0));
		now.add(ae(dia, 4, 0));
		now.add(ae(tool, 3, 0));
		for (IAEItemStack i : old)
			i.setStackSize(-i.getStackSize());
		for (IAEItemStack i : now)
			old.add(i);
		// In old, 10 and 1 become -10 and -1, then now's entries go in: -10 + 3 + 4 = -3 for
		// damage 0, with three kinds in all. d still reads 10, so the list negated its own copy.
		assertEquals(10, d.getStackSize());
		assertEquals(7, now.findItem(d).getStackSize());
		assertEquals(-3, old.findItem(d).getStackSize());
		assertEquals(3, old.size());
	}

	@Test
	void adaptorSimulatesAsItActsAndMatchesFuzzy()
	{
		TileEntityChest chest = new TileEntityChest();
		chest.func_70299_a(0, is(tool, 1, 1));
		chest.func_70299_a(5, is(dia, 50, 0));
		InventoryAdaptor ad = InventoryAdaptor.getAdaptor(chest, ForgeDirection.UP);
		ItemStack sim = ad.simulateAdd(is(dia, 1700, 0));
		// A chest has 27 slots: slot 5 has room for 14, 25 are empty at 64 each and slot 0 holds
		// the tool, so 1700 - 14 - 1600 = 86 are left over.
		assertEquals(1700 - 14 - 25 * 64, sim.field_77994_a);
		assertEquals(sim.field_77994_a, ad.addItems(is(dia, 1700, 0)).field_77994_a);
		assertEquals(100, ad.simulateRemove(100, is(dia, 1, 0)).field_77994_a);
		assertEquals(100, ad.removeItems(100, is(dia, 1, 0)).field_77994_a);
		// 26 full stacks are there now, so 26 * 64 - 100 = 1564 can be taken.
		assertEquals(26 * 64 - 100, ad.simulateRemove(5000, is(dia, 1, 0)).field_77994_a);
		// fuzzy by damage: 1 of 100 keeps 99 %, 2 does not; an item with no durability needs the same damage
		assertNull(ad.simulateRemove(1, is(tool, 1, 0)));
		assertNull(ad.simulateSimilarRemove(1, is(tool, 1, 2), FuzzyMode.Percent_99));
		assertNull(ad.simulateSimilarRemove(1, is(dia, 1, 1), FuzzyMode.Ignore));
		assertNotNull(ad.removeSimilarItems(1, is(tool, 1, 0), FuzzyMode.Percent_99));
		assertNull(chest.func_70301_a(0));
	}
}
