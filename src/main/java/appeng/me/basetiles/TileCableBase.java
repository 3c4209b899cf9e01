package appeng.me.basetiles;

import appeng.common.AppEng;
import appeng.common.grid.MEGridEvents;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.ForgeDirection;

public abstract class TileCableBase extends TileME
{

	// Sides with a linked grid tile, by ForgeDirection ordinal; drawn as cable arms.
	public boolean[] connections = new boolean[6];

	/**
	 * Recomputes all six sides from scratch. With no world yet every side reads false, so no arms
	 * are drawn or collided.
	 */
	public void updateConnections()
	{
		for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
			connections[d.ordinal()] = field_70331_k != null
					&& MEGridEvents.linked( this, d, MEGridEvents.at( field_70331_k, field_70329_l, field_70330_m, field_70327_n, d ) );
	}

	public float getHoleThickness(ForgeDirection direction)
	{
		// A connected side reports 0.18, which getBoundingBox uses as the arm half-width. 0 keeps
		// that side out of the box.
		return connections[direction.ordinal()] ? 0.18f : 0.0f;
	}

	public AxisAlignedBB extendBusCollision(AxisAlignedBB box)
	{
		return box;
	}

	// The block-relative box grown to take in the bus head toward orientation.
	public AxisAlignedBB IOBusCollision(float thickness, ForgeDirection orientation, AxisAlignedBB box)
	{
		// The negative offset starts the arm at the block centre. For 0.18 toward +x the arm spans
		// x 0.5..1.0 and y, z 0.32..0.68. The min/max union only ever grows box.
		double[] b = arm( orientation, thickness, -thickness );
		return AxisAlignedBB.func_72330_a( Math.min( b[0], box.field_72340_a ), Math.min( b[1], box.field_72338_b ), Math.min( b[2], box.field_72339_c ),
				Math.max( b[3], box.field_72336_d ), Math.max( b[4], box.field_72337_e ), Math.max( b[5], box.field_72334_f ) );
	}

	// Bounds (min x, y, z, max x, y, z) of an arm of half width thick from the centre box to the face d.
	static double[] arm(ForgeDirection d, double thick, double offset)
	{
		// Along d the arm runs from the centre box edge, moved by offset, to the face. The other
		// two axes keep the centre's width. Example: DOWN, thick 0.25, offset 0 gives y 0.0..0.25,
		// x and z 0.25..0.75.
		double lo = 0.5 - thick, hi = 0.5 + thick;
		int[] o = { d.offsetX, d.offsetY, d.offsetZ };
		double[] b = new double[6];
		for (int i = 0; i < 3; i++)
		{
			b[i] = o[i] < 0 ? 0.0 : o[i] > 0 ? hi + offset : lo;
			b[i + 3] = o[i] < 0 ? lo - offset : o[i] > 0 ? 1.0 : hi;
		}
		return b;
	}

	// Draws the centre box (if center) and an arm per connected side, starting offset beyond the centre box.
	@SideOnly(Side.CLIENT)
	public void renderCableAt(double thickness, IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer, Icon texture, boolean center, double offset)
	{
		// Every box below draws with texture. The override is reset to null at the end so later
		// blocks use their own icons.
		AppEng.getInstance().AppEngRenderer.setOverrideBlockTexture( block, texture );
		if ( center )
		{
			renderer.func_83020_a( 0.5 - thickness, 0.5 - thickness, 0.5 - thickness, 0.5 + thickness, 0.5 + thickness, 0.5 + thickness );
			renderer.func_78570_q( block, x, y, z );
		}
		for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
		{
			if ( connections[d.ordinal()] )
			{
				double[] b = arm( d, thickness, offset );
				renderer.func_83020_a( b[0], b[1], b[2], b[3], b[4], b[5] );
				renderer.func_78570_q( block, x, y, z );
			}
		}
		AppEng.getInstance().AppEngRenderer.setOverrideBlockTexture( block, null );
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		// Only resets the renderer's bounds to the full block; nothing is drawn here.
		renderer.func_83020_a( 0.0, 0.0, 0.0, 1.0, 1.0, 1.0 );
		return true;
	}

	@Override
	public int getLightOpacity()
	{
		// Cables let light through and are not full cubes, unlike the TileME defaults of 255 and
		// true.
		return 0;
	}

	@Override
	public boolean isBlockNormalCube()
	{
		return false;
	}

}
