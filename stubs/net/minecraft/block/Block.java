// Stand-in for the game: only what this mod calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	public static final Block[] field_71973_m = new Block[4096];

	public static final Block field_71981_t = new Block(1, Material.field_76246_e); // stone
	public static final Block field_71986_z = new Block(7, Material.field_76246_e).func_71894_b(6000000f); // bedrock
	public static final Block field_71942_A = new Block(8, Material.field_76244_g); // flowing water
	public static final Block field_71943_B = new Block(9, Material.field_76244_g); // water
	public static final Block field_71952_K = new Block(18, Material.field_76246_e); // leaves
	public static final Block field_71962_X = new Block(31, Material.field_76246_e); // tall grass
	public static final BlockTNT field_72091_am = new BlockTNT(46);
	public static final Block field_72065_as = new Block(52, Material.field_76246_e); // mob spawner
	public static final Block field_72077_au = new Block(54, Material.field_76246_e) // chest
	{
		public boolean hasTileEntity(int meta)
		{
			return true;
		}

		public TileEntity createTileEntity(World w, int meta)
		{
			return new TileEntityChest();
		}
	};
	public static final Block field_72036_aT = new Block(79, Material.field_76246_e); // ice
	public static final Block field_72006_bl = new Block(97, Material.field_76246_e); // silverfish stone

	public final int field_71990_ca;
	public final Material field_72018_cp;
	protected float field_72029_cc;
	protected Icon field_94336_cN;

	public Block(int id, Material material)
	{
		field_71990_ca = id;
		field_72018_cp = material;
		// A slot that is already taken is silently overwritten here, unlike the game, which
		// throws.
		field_71973_m[id] = this;
	}

	public Block func_71894_b(float resistance)
	{
		field_72029_cc = resistance * 3f;
		return this;
	}

	public Block func_71868_h(int opacity)
	{
		// The opacity is ignored here, unlike the game, which stores it for its light checks.
		return this;
	}

	/**
	 * The bounds are not kept here, so collision and selection boxes stay a full cube, unlike the
	 * game, which uses the bounds that were set.
	 */
	public void func_71905_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
	}

	/**
	 * Built from the block id here, unlike the game, which uses the name set on the block.
	 */
	public String func_71917_a()
	{
		return "tile." + field_71990_ca;
	}

	public CreativeTabs func_71882_w()
	{
		return null;
	}

	public boolean func_71926_d()
	{
		return true;
	}

	public int func_71857_b()
	{
		return 0;
	}

	public void func_71862_a(World world, int x, int y, int z, Random random)
	{
	}

	public AxisAlignedBB func_71872_e(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
	}

	public AxisAlignedBB func_71911_a(World world, int x, int y, int z)
	{
		return func_71872_e(world, x, y, z);
	}

	public void func_94332_a(IconRegister register)
	{
		field_94336_cN = register.func_94245_a(func_71917_a());
	}

	public Icon func_71858_a(int side, int meta)
	{
		return field_94336_cN;
	}

	public Icon func_71895_b(IBlockAccess world, int x, int y, int z, int side)
	{
		return func_71858_a(side, world.func_72805_g(x, y, z));
	}

	public boolean func_71877_c(IBlockAccess world, int x, int y, int z, int side)
	{
		// Every face is drawn here, unlike the game, which hides a face that an opaque neighbour
		// covers.
		return true;
	}

	public void func_71852_a(World world, int x, int y, int z, int id, int meta)
	{
	}

	public void func_71863_a(World world, int x, int y, int z, int neighborBlockId)
	{
	}

	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public int func_71909_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		return meta;
	}

	public void func_71860_a(World world, int x, int y, int z, EntityLiving placer, ItemStack stack)
	{
	}

	public void func_71867_k(World world, int x, int y, int z, Explosion explosion)
	{
	}

	// Called after a player broke the block.
	public void func_71898_d(World world, int x, int y, int z, int meta)
	{
	}

	// Weak redstone power the block at x,y,z gives toward side.
	public int func_71865_a(IBlockAccess world, int x, int y, int z, int side)
	{
		return 0;
	}

	public boolean func_71853_i()
	{
		return false;
	}

	public int func_71885_a(int meta, Random random, int fortune)
	{
		return field_71990_ca;
	}

	public ArrayList<ItemStack> getBlockDropped(World world, int x, int y, int z, int meta, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		int id = func_71885_a(meta, world.field_73012_v, fortune);
		// Exactly one item with damage 0 is dropped here, unlike the game, which asks the block
		// for both the count and the damage value.
		if (id > 0)
			drops.add(new ItemStack(id, 1, 0));
		return drops;
	}

	public boolean hasTileEntity(int meta)
	{
		return false;
	}

	public TileEntity createTileEntity(World world, int meta)
	{
		return null;
	}

	public int getLightOpacity(World world, int x, int y, int z)
	{
		// Taken from func_71926_d here, unlike Forge, which returns the opacity stored for the
		// block.
		return func_71926_d() ? 255 : 0;
	}

	public int getLightValue(IBlockAccess world, int x, int y, int z)
	{
		return 0;
	}

	public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side)
	{
		return func_71853_i();
	}

	public boolean isAirBlock(World world, int x, int y, int z)
	{
		return false;
	}

	public boolean isBlockNormalCube(World world, int x, int y, int z)
	{
		return func_71926_d();
	}

	public float getExplosionResistance(Entity exploder, World world, int x, int y, int z, double explosionX, double explosionY, double explosionZ)
	{
		return field_72029_cc / 5f;
	}
}
