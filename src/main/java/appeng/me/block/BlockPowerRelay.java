/*
 * Power relay block that creates a TilePowerRelay, gives its south face the linked controller
 * texture, and on a non-sneaking use on the server opens the power relay GUI.
 */
package appeng.me.block;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.gui.AppEngGuiHandler;
import appeng.interfaces.IDismantleable;
import appeng.me.tile.TilePowerRelay;
import appeng.util.Platform;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class BlockPowerRelay extends AppEngSubBlock implements IDismantleable
{

	public BlockPowerRelay(AppEngMultiBlock multiBlock) {
		super(multiBlock, true);
		unlocalizedName = "PowerRelay";
	}
	
	@Override
	public boolean hasTileEntity() {
		return true;
	}
	
	@Override
	public Icon getBlockTextureFromSide(int s)
	{
		// Only the south face uses the linked controller texture, and every other side uses the
		// relay texture.
		if ( s == ForgeDirection.SOUTH.ordinal() )
			return AppEngTextureRegistry.Blocks.BlockControllerLinked.get();
		
		return AppEngTextureRegistry.Blocks.BlockPowerRelay.get();
	}
	
	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TilePowerRelay();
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
	    if ( tileEntity != null && p.func_70093_af() == false )
	    {
	    	// The client claims the click without acting, and the server opens the GUI.
	    	if ( Platform.isClient() )
	    		return true;
	    	
	    	Platform.openGui(p, AppEngGuiHandler.GUI_POWERRELAY, w, x, y, z);
	    
	    	
	        return true;
		}

		return false;
    }
	
}
