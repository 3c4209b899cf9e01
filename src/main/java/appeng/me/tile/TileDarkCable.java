/*
 * Draws a cable tile with the first dark cable colour texture at size 0.18, then hands the block
 * to the base cable renderer for the rest of its drawing.
 */
package appeng.me.tile;

import appeng.common.AppEngTextureRegistry;
import appeng.me.basetiles.TileCableBase;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class TileDarkCable extends TileCableBase
{

	@Override
	@SideOnly(Side.CLIENT)
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		// The renderer flag is on only around this one cable draw and is cleared again before the
		// base call, so the base drawing runs with it off.
		renderer.field_78661_f = true;
		renderCableAt( 0.18, world, x, y, z, block, modelId, renderer, AppEngTextureRegistry.Blocks.MEDarkCableColors[0].get(), true, 0.0 );
		renderer.field_78661_f = false;
		return super.renderWorldBlock( world, x, y, z, block, modelId, renderer );
	}

}
