/*
 * Base for cable-shaped blocks. It is not an opaque cube, and its hit box is built from the cable
 * tile at the position; if another kind of tile is there, the default box is used.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.basetiles.TileCableBase;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class BlockCableBase extends AppEngSubBlock
{

	public BlockCableBase(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}

	// The core, an arm toward each side with a hole in it, and the bus head if the tile has one.
	@Override
	public AxisAlignedBB getBoundingBox(World w, int x, int y, int z)
	{
		TileEntity te = w.func_72796_p( x, y, z );
		if ( !(te instanceof TileCableBase) )
			return super.getBoundingBox( w, x, y, z );

		TileCableBase t = (TileCableBase) te;
		// The core cube spans 0.32 to 0.68 on each axis, in block-relative units.
		AxisAlignedBB b = AxisAlignedBB.func_72330_a( 0.32, 0.32, 0.32, 0.68, 0.68, 0.68 );
		for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
			if ( t.getHoleThickness( d ) > 0 )
				b = t.IOBusCollision( t.getHoleThickness( d ), d, b );
		b = t.extendBusCollision( b );
		// Converts the block-relative box to world coordinates by adding the block position to
		// each bound.
		return AxisAlignedBB.func_72330_a( x + b.field_72340_a, y + b.field_72338_b, z + b.field_72339_c, x + b.field_72336_d, y + b.field_72337_e, z + b.field_72334_f );
	}

}
