/*
 * Controller sub-block. It shows the controller texture on every side, creates a TileController,
 * and on a plain click opens the controller screen through Platform at the clicked position.
 */
package appeng.me.block;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.gui.AppEngGuiHandler;
import appeng.me.tile.TileController;
import appeng.util.Platform;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockController extends AppEngSubBlock
{

	public BlockController(AppEngMultiBlock multiBlock) {
		super( multiBlock, true );
		unlocalizedName = "Controller";
	}

	@Override
	public Icon getBlockTextureFromSide(int side)
	{
		return AppEngTextureRegistry.Blocks.BlockController.get();
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileController();
	}

	@Override
	public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer p, int side)
	{
		// Returns false if the player is sneaking or the tile at the position is not a controller.
		// Otherwise the click is consumed and the screen opens.
		if ( p.func_70093_af() || !(w.func_72796_p( x, y, z ) instanceof TileController) )
			return false;
		Platform.openGui( p, AppEngGuiHandler.GUI_CONTROLLER, w, x, y, z );
		return true;
	}

}
