package appeng.tech1.block;

import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.api.Blocks;
import appeng.api.Materials;
import appeng.me.container.ContainerGrinder;
import appeng.tech1.tile.TileGrinder;
import appeng.tech1.tile.TilePhantom;

import cpw.mods.fml.common.event.FMLInterModComms;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockGrinderTest extends AETest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		// certus quartz (item 4361 + 256) to gold in 3 turns, over the built-in recipe
		FMLInterModComms.sendMessage( MODID, "add-grindable", "4617,0,266,0,3" );
		load();
	}

	// Clicks the block at x,y,z holding held; true when the click was used, and then whether the grinder screen opened.
	static boolean click(int x, int y, int z, ItemStack held)
	{
		player.field_71071_by.func_70299_a( player.field_71071_by.field_70461_c, held );
		player.field_71070_bA = player.field_71069_bz;
		// Hits the centre of the top face (side 1).
		return Block.field_71973_m[world.func_72798_a( x, y, z )].func_71903_a( world, x, y, z, player, 1, 0.5f, 1, 0.5f );
	}

	static boolean screen()
	{
		return player.field_71070_bA instanceof ContainerGrinder;
	}

	@Test
	void crankGoesOnTopOrTheScreenOpens()
	{
		TileGrinder g = place( Blocks.blkGrinder, 0, 64, 0 );
		ItemStack cranks = stack( Materials.matCrank, 2 );
		// The first crank goes on top and is taken from the stack: 2 -> 1.
		assertTrue( click( 0, 64, 0, cranks ) && !screen() );
		assertEquals( 1, cranks.field_77994_a );
		assertSame( Materials.matCrank, ((TilePhantom) world.func_72796_p( 0, 65, 0 )).item );
		// With a crank already on top, the click is used but nothing is placed.
		assertTrue( click( 0, 64, 0, cranks ) && !screen() );
		assertEquals( 1, cranks.field_77994_a );

		assertTrue( click( 0, 64, 0, null ) && screen() );
		// Any other held item opens the screen too.
		assertTrue( click( 0, 64, 0, new ItemStack( Item.field_77730_bn ) ) && screen() );
		player.func_70095_a( true );
		// Sneaking with an empty hand is not used and opens nothing.
		assertFalse( click( 0, 64, 0, null ) || screen() );
		player.func_70095_a( false );

		// the ore in the grinder comes out with it; without the grinder below, the crank falls off as its item
		g.func_70299_a( 0, Blocks.blkQuartzOre.func_77946_l() );
		world.func_94578_a( 0, 64, 0, false );
		assertEquals( 0, world.func_72798_a( 0, 65, 0 ) );
		assertTrue( Materials.matCrank.func_77969_a( dropped( 1 ) ) && Blocks.blkQuartzOre.func_77969_a( dropped( 2 ) ) );
	}

	static ItemStack dropped(int fromEnd)
	{
		return ((EntityItem) world.field_72996_f.get( world.field_72996_f.size() - fromEnd )).func_92059_d();
	}

	static void turn(int times)
	{
		for (int i = 0; i < times; i++)
			assertTrue( click( 5, 65, 5, null ) );
	}

	@Test
	void turningTheCrankGrinds()
	{
		TileGrinder g = place( Blocks.blkGrinder, 5, 64, 5 );
		click( 5, 64, 5, stack( Materials.matCrank, 1 ) );
		g.func_70299_a( 0, stack( Blocks.blkQuartzOre, 2 ) );
		// Built-in ore recipe: 7 turns give nothing, the 8th gives quartz and uses one ore.
		turn( 7 );
		assertNull( g.func_70301_a( 1 ) );
		turn( 1 );
		assertTrue( Materials.matQuartz.func_77969_a( g.func_70301_a( 1 ) ) );
		assertEquals( 1, g.func_70301_a( 0 ).field_77994_a );

		// the IMC recipe, once the other output is out of the way
		g.func_70299_a( 0, stack( Materials.matQuartz, 1 ) );
		turn( 5 );
		// Slot 1 still holds quartz, so the gold recipe makes no progress.
		assertEquals( 0, g.getProgress() );
		g.func_70299_a( 1, null );
		// 3 turns, as set by the IMC message.
		turn( 3 );
		assertEquals( Item.field_77717_p, g.func_70301_a( 1 ).func_77973_b() );
		assertNull( g.func_70301_a( 0 ) );
	}
}
