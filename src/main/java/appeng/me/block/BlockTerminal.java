/*
 * Terminal sub-block that creates a TileTerminal. A plain click opens the screen held in
 * GuiToOpen. Breaking the block drops the crafting grid's items when the tile there is a crafting
 * terminal.
 */
package appeng.me.block;

import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.gui.AppEngGuiHandler;
import appeng.me.tile.TileCraftingTerminal;
import appeng.me.tile.TileTerminal;
import appeng.util.Platform;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockTerminal extends AppEngSubBlock
{

	// The screen a plain click opens.
	int GuiToOpen = AppEngGuiHandler.GUI_TERMINAL;

	public BlockTerminal(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "Terminal";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileTerminal();
	}

	@Override
	public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer p, int side)
	{
		// Any tile at the position is enough to open the screen; the tile's type is not checked
		// here. Sneaking returns false.
		if ( p.func_70093_af() || w.func_72796_p( x, y, z ) == null )
			return false;
		Platform.openGui( p, GuiToOpen, w, x, y, z );
		return true;
	}

	// A crafting terminal spills its crafting grid.
	@Override
	public void breakBlock(World w, int x, int y, int z)
	{
		TileEntity te = w.func_72796_p( x, y, z );
		// Other terminal tiles drop nothing from this method.
		if ( te instanceof TileCraftingTerminal )
			dropAll( w, x, y, z, ((TileCraftingTerminal) te).craftingInv );
	}

}
