/*
 * Holds the default behaviour for one metadata value of a multi-block: an opaque full cube with a
 * generic side texture, no tile entity, no special render, and one drop of its own item stack.
 * Subclasses override what their block needs. When a neighbour changes, a TileME at the spot is
 * told. On break, the contents of an inventory tile are dropped alongside the block item.
 */
package appeng.common.base;

import appeng.common.AppEngTextureRegistry;
import appeng.me.basetiles.TileME;
import appeng.util.Platform;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// One metadata value of an AppEngMultiBlock, which hands it the game's calls for that metadata.
public class AppEngSubBlock implements IAEItemOrBlock
{

	public AppEngMultiBlock imb;
	public int metaData;
	public String unlocalizedName;
	public boolean enabled;

	// Takes the next metadata, even when disabled, so later ones keep their numbers.
	public AppEngSubBlock(AppEngMultiBlock mb, boolean enabled)
	{
		imb = mb;
		this.enabled = enabled;
		// metaData is whatever addSubBlock returns, and getMetaData and getItemStack both build on
		// it.
		metaData = mb.addSubBlock(this);
	}

	public int getBlockID()
	{
		return imb.field_71990_ca;
	}

	public int getMetaData()
	{
		return metaData;
	}

	public ItemStack getItemStack()
	{
		return new ItemStack(imb, 1, metaData);
	}

	public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer p, int side)
	{
		return false;
	}

	public Icon getBlockTextureFromSide(int side)
	{
		return AppEngTextureRegistry.Blocks.GenericSide.get();
	}

	public TileEntity createNewTileEntity(World w)
	{
		return null;
	}

	public boolean hasTileEntity()
	{
		return false;
	}

	public boolean isOpaqueCube()
	{
		return true;
	}

	public void onNeighborBlockChange(World world, int x, int y, int z, int blockId)
	{
		// Only a TileME tile hears of the change; any other tile is passed over, and so is an
		// empty spot, since instanceof is false for null.
		TileEntity te = world.func_72796_p(x, y, z);
		if (te instanceof TileME)
			((TileME) te).onNeighborBlockChange();
	}

	public int getLightOpacity()
	{
		// Opacity follows isOpaqueCube, so a subclass that makes its block non-opaque also lets
		// light through (255 against 0).
		return isOpaqueCube() ? 255 : 0;
	}

	public int getLightValue()
	{
		return 0;
	}

	public boolean hasSpecialRender()
	{
		return false;
	}

	public boolean specialRenderer(IBlockAccess world, int x, int y, int z, RenderBlocks renderer)
	{
		return false;
	}

	public void randomDisplayTick(World world, int x, int y, int z, Random r)
	{
	}

	public AxisAlignedBB getBoundingBox(World w, int x, int y, int z)
	{
		// The full unit cube at the block's position; for example, (3,64,5) gives the box from
		// (3,64,5) to (4,65,6).
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
	}

	// Called while the block and its tile are still in place: what the tile holds comes out with the block.
	public void breakBlock(World w, int x, int y, int z)
	{
		TileEntity te = w.func_72796_p(x, y, z);
		if (te instanceof IInventory)
			dropAll(w, x, y, z, (IInventory) te);
	}

	protected static void dropAll(World w, int x, int y, int z, IInventory inv)
	{
		// Each slot's content is listed as it is, empty slots included, and the list goes to
		// Platform.spawnDrops unchanged.
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		for (int i = 0; i < inv.func_70302_i_(); i++)
			drops.add(inv.func_70301_a(i));
		Platform.spawnDrops(w, x, y, z, drops);
	}

	public ArrayList<ItemStack> getBlockDropped(World w, int x, int y, int z)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// One item of this sub-block, keeping its metadata; any inventory contents leave through
		// breakBlock instead.
		drops.add(getItemStack());
		return drops;
	}

}
