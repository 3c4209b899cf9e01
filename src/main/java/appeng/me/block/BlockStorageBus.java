/*
 * Storage bus block with cable shape and hit box from BlockCableBase. It creates a TileStorageBus,
 * and a click either rotates the bus when a wrench is held or else opens its screen.
 */
package appeng.me.block;

import appeng.api.WorldCoord;
import appeng.api.events.GridTileConnectivityEvent;
import appeng.common.base.AppEngMultiBlock;
import appeng.me.tile.TileStorageBus;
import appeng.util.Platform;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class BlockStorageBus extends BlockCableBase
{

	public BlockStorageBus(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "StorageBus";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileStorageBus();
	}

	@Override
	public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer p, int side)
	{
		TileEntity te = w.func_72796_p( x, y, z );
		if ( !(te instanceof TileStorageBus) )
			return false;

		TileStorageBus sb = (TileStorageBus) te;
		// The wrench check comes before the sneak check, so a sneaking player with a wrench still
		// rotates the bus. After rotating, the bus is marked for update, its neighbours are
		// notified, and a connectivity event is posted so listeners see the new facing.
		if ( Platform.isWrench( p, p.func_71045_bC(), x, y, z ) )
		{
			sb.cycleOrientation();
			sb.markForUpdate();
			sb.notifyNeightbors();
			MinecraftForge.EVENT_BUS.post( new GridTileConnectivityEvent( sb, w, new WorldCoord( x, y, z ) ) );
			return true;
		}

		if ( p.func_70093_af() )
			return false;
		sb.openGui( p );
		return true;
	}

}
