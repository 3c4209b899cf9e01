/*
 * Chest sub-block that creates a TileChest and, on a plain click, asks that tile to open its
 * screen for the player.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileChest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockChest extends AppEngSubBlock
{

	public BlockChest(AppEngMultiBlock multiBlock) {
		super( multiBlock, true );
		unlocalizedName = "Chest";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileChest();
	}

	@Override
	public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer p, int side)
	{
		TileEntity te = w.func_72796_p( x, y, z );
		// A sneaking player or a non-chest tile returns false, leaving the click unhandled here.
		if ( p.func_70093_af() || !(te instanceof TileChest) )
			return false;
		((TileChest) te).openGui( p );
		return true;
	}

}
