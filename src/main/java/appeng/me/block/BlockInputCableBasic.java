/*
 * Import bus block that creates TileInputCable tiles set to the Basic version. On use it lets the
 * base cable handler act first, then rotates the bus when a wrench is used, and otherwise opens
 * the IO cable GUI on a non-sneaking click, except for Basic tiles, which have no GUI.
 */
package appeng.me.block;

import appeng.api.WorldCoord;
import appeng.api.events.GridTileConnectivityEvent;
import appeng.api.me.tiles.ITileIOCable;
import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.gui.AppEngGuiHandler;
import appeng.me.tile.TileInputCable;
import appeng.util.Platform;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class BlockInputCableBasic extends BlockCableBase
{

	public BlockInputCableBasic(AppEngMultiBlock multiBlock, boolean enabled) {
		super(multiBlock, enabled);
		unlocalizedName = "ImportBus";
	}

	public Icon getBlockTextureFromSide(int s)
	{
		return AppEngTextureRegistry.Blocks.MECableColors[0].get();
	}

	public TileEntity createNewTileEntity(World w)
	{
		TileInputCable tic = new TileInputCable();
		// The version is set here at creation, and the GUI check in onBlockActivated depends on
		// it.
		tic.ver = ITileIOCable.Version.Basic;
		return tic;
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer p, int side)
	{
		// If the base cable handler uses the click, none of the handling below runs.
		if ( super.onBlockActivated(w, x, y, z, p, side) )
			return true;

		TileEntity tileEntity = w.func_72796_p(x, y, z);

		ItemStack eq = p.func_71045_bC();

		if ( Platform.isWrench(p, eq, x, y, z) && tileEntity instanceof TileInputCable )
		{
			TileInputCable ate = (TileInputCable) tileEntity;
			// The rotation is followed by marking the tile for update, notifying neighbours and
			// posting a connectivity event, so the grid rechecks this tile's links.
			ate.cycleOrientation();
			ate.markForUpdate();
			ate.notifyNeightbors();
			MinecraftForge.EVENT_BUS.post(new GridTileConnectivityEvent(ate, w, new WorldCoord(x, y, z)));
			return true;
		}

		if ( tileEntity != null && p.func_70093_af() == false )
		{
			if ( tileEntity instanceof TileInputCable )
			{
				TileInputCable tic =  (TileInputCable)tileEntity;
				// Returning false leaves the click unhandled for Basic tiles instead of opening a
				// GUI.
				if ( tic.ver == ITileIOCable.Version.Basic )
					return false; // base cables can't be opened.
				
				Platform.openGui(p, AppEngGuiHandler.GUI_IO_CABLE, w, x, y, z);
			}

			// A non-sneaking click on a tile of another type is still claimed without opening
			// anything.
			return true;
		}
		return false;
	}

}
