/*
 * Coloured cable sub-block. The colour index given at construction picks the name suffix from
 * Colors, the texture from the registry's colour list, and the colour set on each new TileCable.
 */
package appeng.me.block;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.me.tile.TileCable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockCable extends BlockCableBase
{

	// The mod's colours 0..6, in the order Platform.MC2MEColor maps the game's dyes to them.
	public static final String[] Colors = { "Blue", "Black", "White", "Brown", "Red", "Yellow", "Green" };

	final int color;

	public BlockCable(AppEngMultiBlock multiBlock, int color) {
		super( multiBlock, true );
		this.color = color;
		// color indexes Colors directly, so it must be 0..6; any other value throws here.
		unlocalizedName = "MECable" + Colors[color];
	}

	@Override
	public Icon getBlockTextureFromSide(int side)
	{
		return AppEngTextureRegistry.Blocks.MECableColors[color].get();
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		TileCable tc = new TileCable();
		// New tiles take the block's colour, so tile and block agree from placement.
		tc.setColor( color );
		return tc;
	}

}
