package appeng.render;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.basetiles.TileME;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;

// The multi-blocks' render type: a special sub-block or a TileME may draw itself, else a standard block.
public class AppEngBlockRenderer implements ISimpleBlockRenderingHandler
{

	/**
	 * Every instance reserves a new id, so blocks must report the id of the instance that is
	 * registered.
	 */
	final int renderId = RenderingRegistry.getNextAvailableRenderId();

	// While set, the block's faces use icon (null resets).
	public void setOverrideBlockTexture(Block block, Icon icon)
	{
		((AppEngMultiBlock) block).overrideIcon = icon;
	}

	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		// Only AppEngMultiBlock blocks may use this render type, or the cast throws; the sub-block
		// is chosen by metadata.
		AppEngSubBlock sb = ((AppEngMultiBlock) block).getSubBlock(world.func_72805_g(x, y, z));
		if (sb.hasSpecialRender())
			return sb.specialRenderer(world, x, y, z, renderer);
		TileEntity te = world.func_72796_p(x, y, z);
		// A TileME that returns false falls through to the standard block render.
		if (te instanceof TileME && ((TileME) te).renderWorldBlock(world, x, y, z, block, modelId, renderer))
			return true;
		return renderer.func_78570_q(block, x, y, z);
	}

	// Items show their flat icon.
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer)
	{
	}

	public boolean shouldRender3DInInventory()
	{
		// Matches the empty renderInventoryBlock: the item keeps its flat icon.
		return false;
	}

	public int getRenderId()
	{
		return renderId;
	}

}
