/*
 * Sub-blocks join through addSubBlock, which gives each the next metadata, and registerBlock must
 * run after the last of them. Calls made at a position read the metadata there and go to the
 * matching sub-block; texture, light, opacity, solidity and redstone ask the TileME first when one
 * exists. The nested ItemMultiBlock keeps the stack damage as metadata, refuses disabled
 * sub-blocks and orients the new tile after placing.
 */
package appeng.common.base;

import appeng.common.AppEng;
import appeng.common.AppEngTextureRegistry;
import appeng.interfaces.IDismantleable;
import appeng.me.basetiles.TileME;
import appeng.me.tile.TileLevelEmitter;
import appeng.util.Platform;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

// One block id holding up to 16 sub-blocks by metadata; each game call goes to the sub-block there, or to its TileME.

public class AppEngMultiBlock extends Block
{

	// Order is down, up, north, south, west, east; true hides a face (set while a sub-block renders).
	public boolean[] dontrender;
	// Set through AppEngBlockRenderer.setOverrideBlockTexture.
	public Icon overrideIcon;

	/**
	 * The index is the metadata; count is the next free index.
	 */
	final AppEngSubBlock[] subBlocks = new AppEngSubBlock[16];
	int count;

	public AppEngMultiBlock(int blockId)
	{
		super(blockId, Material.field_76246_e);
	}

	/**
	 * Returns the metadata given, e.g. the third sub-block gets 2; a seventeenth call throws
	 * ArrayIndexOutOfBoundsException before count changes.
	 */
	int addSubBlock(AppEngSubBlock sb)
	{
		subBlocks[count] = sb;
		return count++;
	}

	public AppEngSubBlock getSubBlock(int meta)
	{
		// The mask keeps any value in 0..15, e.g. 17 reads slot 1; before registerBlock an unused
		// slot is null.
		return subBlocks[meta & 15];
	}

	AppEngSubBlock at(IBlockAccess w, int x, int y, int z)
	{
		return getSubBlock(w.func_72805_g(x, y, z));
	}

	static TileME tile(IBlockAccess w, int x, int y, int z)
	{
		TileEntity te = w.func_72796_p(x, y, z);
		// A tile of any other type counts as none.
		return te instanceof TileME ? (TileME) te : null;
	}

	public void registerBlock()
	{
		// Unused metadata get a disabled plain sub-block, so every lookup finds one.
		while (count < 16)
			new AppEngSubBlock(this, false);
		// The name ends in the block id, e.g. AppEngMultiBlock900, so each multi-block registers
		// under its own name.
		GameRegistry.registerBlock(this, ItemMultiBlock.class, "AppEngMultiBlock" + field_71990_ca);
	}

	public boolean func_71903_a(World w, int x, int y, int z, EntityPlayer p, int side, float hx, float hy, float hz)
	{
		AppEngSubBlock sb = at(w, x, y, z);
		// A disabled sub-block ignores clicks.
		if (!sb.enabled)
			return false;
		// A sneaking player with a wrench on a dismantleable sub-block breaks it with drops on the
		// server; the client only reports the click as used.
		if (sb instanceof IDismantleable && p.func_70093_af() && Platform.isWrench(p, p.func_71045_bC(), x, y, z))
		{
			if (!w.field_72995_K)
				w.func_94578_a(x, y, z, true);
			return true;
		}
		return sb.onBlockActivated(w, x, y, z, p, side);
	}

	public void func_71863_a(World w, int x, int y, int z, int blockId)
	{
		at(w, x, y, z).onNeighborBlockChange(w, x, y, z, blockId);
	}

	public Icon func_71858_a(int side, int meta)
	{
		return getSubBlock(meta).getBlockTextureFromSide(side);
	}

	public Icon func_71895_b(IBlockAccess w, int x, int y, int z, int side)
	{
		// Order: overrideIcon first, then the tile's face if it gives one, then the sub-block's
		// face.
		if (overrideIcon != null)
			return overrideIcon;
		TileME te = tile(w, x, y, z);
		Icon i = te == null ? null : te.getBlockTextureFromSide(ForgeDirection.getOrientation(side));
		return i != null ? i : at(w, x, y, z).getBlockTextureFromSide(side);
	}

	public void func_94332_a(IconRegister ir)
	{
		AppEngTextureRegistry.registerBlockIcons(ir);
	}

	public boolean func_71877_c(IBlockAccess w, int x, int y, int z, int side)
	{
		// A true entry hides that face whatever the neighbour is.
		if (dontrender != null && dontrender[side])
			return false;
		return super.func_71877_c(w, x, y, z, side);
	}

	public int func_71857_b()
	{
		return AppEng.getInstance().AppEngRenderer.getRenderId();
	}

	/**
	 * Tile creation goes by metadata only, so each sub-block sets its tile type.
	 */
	public boolean hasTileEntity(int meta)
	{
		return getSubBlock(meta).hasTileEntity();
	}

	public TileEntity createTileEntity(World w, int meta)
	{
		return getSubBlock(meta).createNewTileEntity(w);
	}

	// Block-wide answer; the per-position ones below ask the sub-block or tile.
	public boolean func_71926_d()
	{
		return false;
	}

	public boolean isBlockNormalCube(World w, int x, int y, int z)
	{
		TileME te = tile(w, x, y, z);
		// With a TileME present, only the tile answers here and in the two light methods below.
		return te != null ? te.isBlockNormalCube() : at(w, x, y, z).isOpaqueCube();
	}

	public int getLightOpacity(World w, int x, int y, int z)
	{
		TileME te = tile(w, x, y, z);
		return te != null ? te.getLightOpacity() : at(w, x, y, z).getLightOpacity();
	}

	public int getLightValue(IBlockAccess w, int x, int y, int z)
	{
		TileME te = tile(w, x, y, z);
		return te != null ? te.getLightValue() : at(w, x, y, z).getLightValue();
	}

	public void func_71862_a(World w, int x, int y, int z, Random r)
	{
		at(w, x, y, z).randomDisplayTick(w, x, y, z, r);
	}

	public AxisAlignedBB func_71872_e(World w, int x, int y, int z)
	{
		return at(w, x, y, z).getBoundingBox(w, x, y, z);
	}

	public AxisAlignedBB func_71911_a(World w, int x, int y, int z)
	{
		return at(w, x, y, z).getBoundingBox(w, x, y, z);
	}

	public boolean func_71853_i()
	{
		return true;
	}

	public int func_71865_a(IBlockAccess w, int x, int y, int z, int side)
	{
		TileEntity te = w.func_72796_p(x, y, z);
		// Gives full power 15 on every side from a level emitter that is on, and 0 otherwise.
		return te instanceof TileLevelEmitter && ((TileLevelEmitter) te).isLevelEmitterOn() ? 15 : 0;
	}

	public boolean canConnectRedstone(IBlockAccess w, int x, int y, int z, int side)
	{
		TileME te = tile(w, x, y, z);
		// No TileME means no redstone connection.
		return te != null && te.canConnectRedstone(side);
	}

	public void func_71852_a(World w, int x, int y, int z, int blockId, int meta)
	{
		// Runs before super, while the tile can still be reached.
		getSubBlock(meta).breakBlock(w, x, y, z);
		super.func_71852_a(w, x, y, z, blockId, meta);
	}

	public ArrayList<ItemStack> getBlockDropped(World w, int x, int y, int z, int meta, int fortune)
	{
		// Drops come from the sub-block alone; fortune is not passed on.
		return getSubBlock(meta).getBlockDropped(w, x, y, z);
	}

	// The item form: one stack damage per sub-block; placing sets the tile's orientation.
	public static class ItemMultiBlock extends ItemBlock
	{

		public ItemMultiBlock(int id)
		{
			super(id);
			func_77627_a(true);
		}

		AppEngSubBlock sub(ItemStack is)
		{
			// Uses the block at this item's own id, which must be an AppEngMultiBlock or the cast
			// fails.
			return ((AppEngMultiBlock) Block.field_71973_m[field_77779_bT]).getSubBlock(is.func_77960_j());
		}

		public int func_77647_b(int damage)
		{
			// Damage passes through unchanged, so the metadata equals the stack's damage.
			return damage;
		}

		public String func_77667_c(ItemStack is)
		{
			return "AppEng.Blocks." + sub(is).unlocalizedName;
		}

		public boolean placeBlockAt(ItemStack is, EntityPlayer p, World w, int x, int y, int z, int side, float hx, float hy, float hz, int meta)
		{
			// A disabled sub-block or a failed placement returns false and leaves the tile
			// untouched.
			if (!sub(is).enabled || !super.placeBlockAt(is, p, w, x, y, z, side, hx, hy, hz, meta))
				return false;
			TileME te = tile(w, x, y, z);
			if (te != null)
				te.setOrientationBySide(p, side, hx, hy, hz);
			return true;
		}
	}

}
