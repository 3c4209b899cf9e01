package appeng;

import appeng.api.Blocks;
import appeng.api.Items;
import appeng.common.AppEng;
import appeng.me.tile.TileChest;
import appeng.me.tile.TileController;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

// Loads the mod through the stand-in loader as the start does (each test class runs in its own JVM),
// then acts as the game would on one shared world and player.
public abstract class AETest
{
	public static final String MODID = AppEng.class.getAnnotation( Mod.class ).modid();
	protected static World world;
	protected static EntityPlayerMP player;

	protected static AppEng load(String... options) throws Exception
	{
		String[] args = new String[options.length + 3];
		args[0] = "appeng.common.AppEng";
		args[1] = "--config";
		args[2] = Files.createTempDirectory( "aecfg" ).toString();
		System.arraycopy( options, 0, args, 3, options.length );
		Loader.main( args );
		world = new World();
		player = new EntityPlayerMP( world, "tester" );
		world.func_72838_d( player );
		Minecraft.func_71410_x().field_71441_e = world;
		Minecraft.func_71410_x().field_71439_g = player;
		server();
		return AppEng.getInstance();
	}

	protected static void server()
	{
		FMLCommonHandler.instance().setSide( Side.SERVER );
	}

	protected static void client()
	{
		FMLCommonHandler.instance().setSide( Side.CLIENT );
	}

	protected static <T extends TileEntity> T place(ItemStack is, int x, int y, int z)
	{
		world.func_72832_d( x, y, z, is.field_77993_c, is.func_77960_j(), 3 );
		return (T) world.func_72796_p( x, y, z );
	}

	protected static void tick(int times)
	{
		for (int i = 0; i < times; i++)
			world.func_72939_s();
	}

	protected static ItemStack stack(ItemStack is, int size)
	{
		ItemStack c = is.func_77946_l();
		c.field_77994_a = size;
		return c;
	}

	// A controller full of power at (0,64,0) with a chest holding a 64k cell on top; ticked once so
	// the network has formed.
	protected static TileController network()
	{
		TileController c = place( Blocks.blkController, 0, 64, 0 );
		c.storedPower = c.maxStoredPower;
		TileChest chest = place( Blocks.blkChest, 0, 65, 0 );
		chest.func_70299_a( 0, Items.itemCell64k.func_77946_l() );
		tick( 1 );
		return c;
	}
}
