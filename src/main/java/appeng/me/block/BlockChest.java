package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileChest;
import appeng.util.Platform;

import java.util.Arrays;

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
		if ( p.func_70093_af() || !(te instanceof TileChest) )
			return false;
		((TileChest) te).openGui( p );
		return true;
	}

	// The cell comes out with the chest.
	@Override
	public void breakBlock(World w, int x, int y, int z)
	{
		TileEntity te = w.func_72796_p( x, y, z );
		if ( te instanceof TileChest )
			Platform.spawnDrops( w, x, y, z, Arrays.asList( ((TileChest) te).func_70301_a( 0 ) ) );
	}

}
