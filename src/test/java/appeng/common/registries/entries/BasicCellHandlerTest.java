/*
 * Stores items in 1k cells, both through a controller's cell array and directly through the cell
 * registry's handler. Checks the type limit and the byte capacity, that the contents survive an
 * NBT round trip, and that a cell whose pf tag lists item types takes a listed type but not an
 * unlisted one.
 */
package appeng.common.registries.entries;

import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.api.Blocks;
import appeng.api.Items;
import appeng.api.me.util.IMEInventory;
import appeng.common.registries.AppEngCellRegistry;
import appeng.me.tile.TileChest;
import appeng.me.tile.TileController;
import appeng.util.AEItemStack;
import appeng.util.Platform;

import cpw.mods.fml.common.event.FMLInterModComms;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BasicCellHandlerTest extends AETest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		FMLInterModComms.sendMessage( MODID, "blacklist-cell", "264" );
		load();
	}

	static AEItemStack iron(int meta, int n)
	{
		return AEItemStack.create( new ItemStack( Item.field_77703_o, n, meta ) );
	}

	// A 1k cell: 1024 bytes, 8 per type, 8 items a byte, 63 types.
	@Test
	void cellKeepsItems()
	{
		TileController c = place( Blocks.blkController, 0, 64, 0 );
		TileChest chest = place( Blocks.blkChest, 0, 65, 0 );
		ItemStack cell = Items.itemCell1k.func_77946_l();
		chest.func_70299_a( 0, cell );
		tick( 1 );
		IMEInventory net = c.getCellArray();
		// The id blacklisted in setUp is refused whole: 1 of 1 comes back.
		assertEquals( 1, net.addItems( AEItemStack.create( new ItemStack( Item.field_77702_n, 1, 3 ) ) ).getStackSize() );
		for (int x = 0; x < 63; x++)
			assertNull( net.addItems( iron( x, 1 ) ) );
		assertEquals( 1, net.addItems( iron( 63, 1 ) ).getStackSize() );
		// 63 types use 504 bytes, leaving 520, which is 4160 items. 63 items are already stored,
		// so 4097 more fit and 10000 - 4097 = 5903 come back. Meta 0 then holds 1 + 4097 = 4098.
		assertEquals( 5903, net.addItems( iron( 0, 10000 ) ).getStackSize() );

		ItemStack copy = ItemStack.func_77949_a( cell.func_77955_b( new NBTTagCompound() ) );
		IMEInventory h = AppEngCellRegistry.getCellHandler( copy );
		assertEquals( 4098, h.countOfItemType( iron( 0, 1 ) ) );

		ItemStack pcell = Items.itemCell1k.func_77946_l();
		// A fresh cell whose pf tag is the first cell's items compound.
		Platform.openNbtData( pcell ).func_74766_a( "pf", Platform.openNbtData( copy ).func_74775_l( "items" ) );
		h = AppEngCellRegistry.getCellHandler( pcell );
		assertEquals( 1, h.addItems( iron( 63, 1 ) ).getStackSize() );
		assertNull( h.addItems( iron( 5, 1 ) ) );
	}
}
