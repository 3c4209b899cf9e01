/*
 * Block for the crafting monitor: it creates a TileCraftingMonitor, and on a non-sneaking use on
 * the server it opens the monitor GUI and registers the player with the grid for crafting updates.
 * When the tile has no grid or is unpowered, the player gets a localized chat message instead.
 */
package appeng.me.block;

import appeng.api.me.tiles.IGridTileEntity;
import appeng.api.me.util.IGridInterface;
import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.gui.AppEngGuiHandler;
import appeng.interfaces.IDismantleable;
import appeng.me.tile.TileCraftingMonitor;
import appeng.util.Platform;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class BlockCraftingMonitor extends AppEngSubBlock implements IDismantleable
{

	public BlockCraftingMonitor(AppEngMultiBlock multiBlock, boolean enabled) {
		super(multiBlock, enabled);
		unlocalizedName = "CraftingMonitor";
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
	    // Sneaking clicks, or positions with no tile, return false and leave the click unhandled.
	    if ( tileEntity != null && p.func_70093_af() == false )
	    {
	    	// The client only claims the click; the GUI and chat messages come from the server.
	    	if ( Platform.isClient() )
	    		return true;
	    	
	    	// The cast assumes the tile implements IGridTileEntity, which holds for the
	    	// TileCraftingMonitor this block creates.
	    	IGridTileEntity tm = (IGridTileEntity) tileEntity;
			if (  tm.getGrid() != null )
			{
				if ( tm.isPowered() )
				{
					Platform.openGui(p, AppEngGuiHandler.GUI_CRAFTINGMONITOR, w, x, y, z);
					// The player is added to the grid only after the GUI has opened, and only
					// while the tile is powered.
					IGridInterface g = tm.getGrid();
					if ( g != null )
						g.addCraftingPlayer(p);
				}
				else
					Platform.LocalizedChatMsg( "ChatMsg.NoPowerCM", p );
			}
			else
				Platform.LocalizedChatMsg( "ChatMsg.NoController", p );
	    
	    	
	        return true;
		}

		return false;
    }
	
	public TileEntity createNewTileEntity(World w)
	{
		return new TileCraftingMonitor();
	}
	
	@Override
	public boolean hasTileEntity() {
		return true;
	}
	
	@Override
	public Icon getBlockTextureFromSide(int s)
	{
		// The bottom and top use generic textures, the north face shows the monitor, and all other
		// sides use the generic side texture.
		if ( s == ForgeDirection.DOWN.ordinal() )
			return AppEngTextureRegistry.Blocks.GenericBottom.get();
		if ( s == ForgeDirection.UP.ordinal() )
			return AppEngTextureRegistry.Blocks.GenericTop.get();
		if ( s == ForgeDirection.NORTH.ordinal() )
			return AppEngTextureRegistry.Blocks.MECraftingMonitors[0].get();
		
		return AppEngTextureRegistry.Blocks.GenericSide.get();
	}
	
}
