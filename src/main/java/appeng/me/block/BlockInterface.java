/*
 * Interface block whose tile is built by AppEng.createInterfaceTile. A wrench on a
 * TileInterfaceBase rotates it, updates it, notifies neighbours and posts a connectivity event;
 * any other non-sneaking click on a tile opens the interface GUI. All sides share one texture.
 */
package appeng.me.block;

import appeng.api.WorldCoord;
import appeng.api.events.GridTileConnectivityEvent;
import appeng.common.AppEng;
import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.gui.AppEngGuiHandler;
import appeng.interfaces.IDismantleable;
import appeng.me.tile.TileInterfaceBase;
import appeng.util.Platform;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class BlockInterface extends AppEngSubBlock implements IDismantleable
{

	public BlockInterface(AppEngMultiBlock multiBlock) {
		super(multiBlock, true);
		unlocalizedName = "Interface";
	}

	@Override
	public boolean isOpaqueCube()
	{
		return true;
	}

	@Override
	public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer p, int side)
	{
		TileEntity tileEntity = w.func_72796_p(x, y, z);

		ItemStack eq = p.func_71045_bC();

		// The wrench check comes first, so a wrench click never opens the GUI, even without
		// sneaking.
		if ( Platform.isWrench(p, eq, x, y, z) && tileEntity instanceof TileInterfaceBase )
		{
			TileInterfaceBase ate = (TileInterfaceBase) tileEntity;
			ate.cycleOrientation();
			ate.markForUpdate();
			ate.notifyNeightbors();
			MinecraftForge.EVENT_BUS.post(new GridTileConnectivityEvent(ate, w, new WorldCoord(x, y, z)));
			return true;
		}

		if ( tileEntity != null && p.func_70093_af() == false )
		{
			// There is no client-side early return here, unlike the crafting monitor and power
			// relay blocks.
			Platform.openGui(p, AppEngGuiHandler.GUI_INTERFACE, w, x, y, z);
			return true;
		}

		return false;
	}

	public TileEntity createNewTileEntity(World w)
	{
		return AppEng.getInstance().createInterfaceTile();
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public Icon getBlockTextureFromSide(int s)
	{
		return AppEngTextureRegistry.Blocks.BlockInterface.get();
	}

}
