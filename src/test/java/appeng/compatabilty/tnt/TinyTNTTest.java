/*
 * Drives the tiny TNT block and its primed entity through a shared test world: a break or a blast
 * ignites the block, and the primed charge falls, explodes or, inside the block set at 300,11,300,
 * drops as an item, while a dispenser primes it from a stack. Two players are spawned once in
 * setUp and stay across tests, because clear() keeps only the server's player list, so last()
 * returns a player whenever a test has spawned nothing newer. Explosion damage is read from the
 * first player's health.
 */
package appeng.compatabilty.tnt;

import static org.junit.jupiter.api.Assertions.*;

import appeng.AETest;
import appeng.common.AppEngConfiguration;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.Explosion;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TinyTNTTest extends AETest
{
	static BlockTinyTNT tnt;
	/**
	 * The server's list of joined players, which clear() uses as the set of entities to keep.
	 */
	static List players = FMLCommonHandler.instance().getMinecraftServerInstance().func_71203_ab().field_72404_b;
	static EntityPlayerMP[] p = new EntityPlayerMP[2];

	@BeforeAll
	static void setUp() throws Exception
	{
		tnt = load().blkTinyTNT;
		// players that join the world are on the server's list, to which the explosion is sent
		for (int i = 0; i < 2; i++)
			world.func_72838_d( p[i] = new EntityPlayerMP( world, "p" + i ) );
	}

	@BeforeEach
	void clear()
	{
		// Removes every entity not on the player list, so charges and items from an earlier test
		// cannot come back from last().
		world.field_72996_f.retainAll( players );
		world.particles.clear();
	}

	static Entity last()
	{
		// Newly spawned entities are read from the end of the world's list.
		return world.field_72996_f.get( world.field_72996_f.size() - 1 );
	}

	static EntityTinyTNTPrimed primed(double x, double y, double z, int fuse)
	{
		EntityTinyTNTPrimed e = new EntityTinyTNTPrimed( world, x, y, z, null );
		// The fuse is set before spawning, and a fuse of 0 sets the charge off on the next tick,
		// as the later tests use.
		e.field_70516_a = fuse;
		world.func_72838_d( e );
		return e;
	}

	@Test
	void breakingOrABlastIgnites()
	{
		world.func_72832_d( 50, 64, 50, tnt.field_71990_ca, 0, 3 );
		world.func_94578_a( 50, 64, 50, false );
		// With 0 as the last argument nothing is spawned and the newest entity is still a player;
		// with 1 a primed charge appears with the full fuse of 80.
		tnt.func_71898_d( world, 50, 64, 50, 0 );
		assertTrue( last() instanceof EntityPlayerMP );
		tnt.func_71898_d( world, 50, 64, 50, 1 );
		assertEquals( 80, ((EntityTinyTNTPrimed) last()).field_70516_a );
		// Ignition by an explosion gives a shorter random fuse, checked to lie from 10 to 29.
		tnt.func_71867_k( world, 50, 64, 50, new Explosion( world, null, 50, 64, 50, 4 ) );
		int fuse = ((EntityTinyTNTPrimed) last()).field_70516_a;
		assertTrue( fuse >= 10 && fuse < 30, "" + fuse );
	}

	// Stone at x 99..102 and bedrock at 100,10,101 under the charge; players 1 and 65 blocks away.
	@Test
	void fallsBurnsDownAndExplodes()
	{
		for (int x = 99; x <= 102; x++)
			world.func_72832_d( x, 10, 100, 1, 0, 3 );
		world.func_94575_c( 100, 10, 101, 7 );
		p[0].func_70107_b( 101, 11, 100 );
		p[1].func_70107_b( 100, 11, 165 );
		EntityTinyTNTPrimed e = primed( 100.5, 12.5, 100.5, 30 );
		// After 30 ticks the charge has fallen from 12.5 to about 11.275, resting on the stone
		// row, and is still alive; the 31st tick sets it off.
		tick( 30 );
		assertEquals( 11.275, e.field_70163_u, 0.1 );
		assertFalse( e.field_70128_L );
		tick( 1 );
		assertTrue( e.field_70128_L );
		// The blast removes the three stones at 99 to 101 but not the one at 102 or the bedrock,
		// takes the nearer player down to 14 health and shows one large explosion particle.
		assertEquals( 0, world.func_72798_a( 99, 10, 100 ) + world.func_72798_a( 100, 10, 100 ) + world.func_72798_a( 101, 10, 100 ) );
		assertEquals( 1, world.func_72798_a( 102, 10, 100 ) );
		assertEquals( 7, world.func_72798_a( 100, 10, 101 ) );
		assertEquals( 14, p[0].health );
		assertEquals( 1, Collections.frequency( world.particles, "largeexplode" ) );

		// With block damage off, a fuse-0 charge above the stone at 102 leaves it standing yet
		// still hurts the player, from 14 to 8; the flag is set back so later tests see it on.
		AppEngConfiguration.enableTinyTNTBlockDamage = false;
		primed( 102.5, 11.5, 100.5, 0 );
		tick( 1 );
		AppEngConfiguration.enableTinyTNTBlockDamage = true;
		assertEquals( 1, world.func_72798_a( 102, 10, 100 ) );
		assertEquals( 8, p[0].health );
	}

	@Test
	void inWaterItTurnsIntoAnItem()
	{
		world.func_94575_c( 300, 11, 300, 9 );
		p[0].func_70107_b( 301, 11, 300 );
		int health = p[0].health;
		// A fuse-0 charge inside the block at 300,11,300 is gone after one tick without hurting
		// the player beside it, and the newest entity is an item whose id is the TNT block's.
		EntityTinyTNTPrimed e = primed( 300.5, 11.5, 300.5, 0 );
		tick( 1 );
		assertTrue( e.field_70128_L );
		assertEquals( health, p[0].health );
		assertEquals( tnt.field_71990_ca, ((EntityItem) last()).func_92059_d().field_77993_c );
	}

	@Test
	void dispenserPrimesIt()
	{
		// Metadata 5 on the source block sends the charge to x 401.5, one block along +x from 400
		// and centered in it.
		world.func_72832_d( 400, 64, 400, 1, 5, 3 );
		ItemStack is = new ItemStack( tnt, 3 );
		IBehaviorDispenseItem b = (IBehaviorDispenseItem) BlockDispenser.field_82527_a.func_82594_a( Item.field_77698_e[tnt.field_71990_ca] );
		// The behaviour takes one item from the passed stack, 3 down to 2, and hands back the same
		// object.
		assertSame( is, b.func_82482_a( new BlockSourceImpl( world, 400, 64, 400 ), is ) );
		assertEquals( 2, is.field_77994_a );
		EntityTinyTNTPrimed e = (EntityTinyTNTPrimed) last();
		assertEquals( 401.5, e.field_70165_t );

		// One tick burns the fuse from 80 to 79; writing the spawn data and reading it into a new
		// entity carries that value over.
		tick( 1 );
		ByteArrayDataOutput out = ByteStreams.newDataOutput();
		e.writeSpawnData( out );
		EntityTinyTNTPrimed onClient = new EntityTinyTNTPrimed( world );
		onClient.readSpawnData( ByteStreams.newDataInput( out.toByteArray() ) );
		assertEquals( 79, onClient.field_70516_a );
	}
}
