/*
 * Export bus block that creates TileOutputCable tiles set to the Basic version. Use works like the
 * import bus: the base handler acts first, then a wrench rotates the bus and posts a connectivity
 * event, and otherwise a non-sneaking click opens the IO cable GUI.
 */
package appeng.me.block;

import appeng.api.WorldCoord;
import appeng.api.events.GridTileConnectivityEvent;
import appeng.api.me.tiles.ITileIOCable;
import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.gui.AppEngGuiHandler;
import appeng.me.tile.TileOutputCable;
import appeng.util.Platform;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class BlockOutputCableBasic extends BlockCableBase
{

	public BlockOutputCableBasic(AppEngMultiBlock multiBlock, boolean enabled) {
		super(multiBlock, enabled);
		unlocalizedName = "ExportBus";
	}

	@Override
	public Icon getBlockTextureFromSide(int s)
	{
		return AppEngTextureRegistry.Blocks.MECableColors[0].get();
	}

	@Override
	public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer p, int side)
	{
		if ( super.onBlockActivated(w, x, y, z, p, side) )
			return true;

		TileEntity tileEntity = w.func_72796_p(x, y, z);

		ItemStack eq = p.func_71045_bC();

		if ( Platform.isWrench(p, eq, x, y, z) && tileEntity instanceof TileOutputCable )
		{
			TileOutputCable ate = (TileOutputCable) tileEntity;
			ate.cycleOrientation();
			ate.markForUpdate();
			ate.notifyNeightbors();
			MinecraftForge.EVENT_BUS.post(new GridTileConnectivityEvent(ate, w, new WorldCoord(x, y, z)));
			return true;
		}

		if ( tileEntity != null && p.func_70093_af() == false )
		{
			// Unlike the import bus, there is no version check, so Basic export buses also open
			// the GUI.
			Platform.openGui(p, AppEngGuiHandler.GUI_IO_CABLE, w, x, y, z);
			return true;
		}

		return false;
	}

	public TileEntity createNewTileEntity(World w)
	{
		TileOutputCable toc = new TileOutputCable();
		// New tiles start as the Basic version, and the import and export blocks set it the same
		// way.
		toc.ver = ITileIOCable.Version.Basic;
		return toc;
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

}
