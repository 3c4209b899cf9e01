/*
 * Defines a smaller TNT block that draws vanilla-derived icons wrapped in FullIcon. When lit by a
 * player or set off by another explosion, it spawns EntityTinyTNTPrimed instead of normal primed
 * TNT. Both spawning paths run only when world.field_72995_K is false.
 */
package appeng.compatabilty.tnt;

import appeng.common.AppEngConfiguration;
import appeng.common.base.IAEItemOrBlock;
import appeng.render.FullIcon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTNT;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.Icon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTinyTNT extends BlockTNT implements IAEItemOrBlock {

	public BlockTinyTNT(int id) {
		super(id);
		func_71868_h(0);
		// The bounds run from 0.25 to 0.75 on both horizontal axes and from 0 to 0.5 vertically, a
		// box half as wide and half as tall as a full block.
		func_71905_a(0.25f, 0, 0.25f, 0.75f, 0.50f, 0.75f);
	}

	public boolean isBlockNormalCube(World world, int x, int y, int z) {
		return false;
	}

	public String func_71917_a()
	{
		return "AppEng.Blocks.TinyTNT";
	}

	public boolean func_71926_d()
	{
		return false;
	}

	@SideOnly(Side.CLIENT)

	@Override
	public Icon func_71858_a(int side, int meta)
	{
		return new FullIcon( Block.field_72091_am.func_71858_a(side, meta) );
	}

	@SideOnly(Side.CLIENT)
	@Override
	public Icon func_71895_b(IBlockAccess world, int x, int y, int z, int side)
	{
		return new FullIcon( super.func_71895_b(world, x, y, z, side) );
	}

	public void func_71867_k(World world, int x, int y, int z, Explosion explosion)
	{
		if (!world.field_72995_K)
		{
			EntityTinyTNTPrimed entitytntprimed = new EntityTinyTNTPrimed(world, x + 0.5F, y + 0.5F, z + 0.5F, explosion.func_94613_c());
			// This shortens the fuse inherited from the entity. For example, a fuse of 80 gives
			// nextInt(20) + 10, which is 10 to 29 ticks.
			entitytntprimed.field_70516_a = world.field_73012_v.nextInt(entitytntprimed.field_70516_a / 4) + entitytntprimed.field_70516_a / 8;
			world.func_72838_d(entitytntprimed);
		}
	}

	public void func_94391_a(World world, int x, int y, int z, int meta, EntityLiving player)
	{
		// Only metadata with bit 1 set spawns the entity; any other value does nothing.
		if (!world.field_72995_K && (meta & 1) == 1)
		{
			EntityTinyTNTPrimed entitytntprimed = new EntityTinyTNTPrimed(world, x + 0.5F, y + 0.5F, z + 0.5F, player);
			world.func_72838_d(entitytntprimed);
			world.func_72956_a(entitytntprimed, "random.fuse", 1.0F, 1.0F);
		}
	}

	@SideOnly(Side.CLIENT)
	public CreativeTabs func_71882_w() {
		return AppEngConfiguration.creativeTab;
	}


}
