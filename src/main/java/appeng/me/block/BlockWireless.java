/*
 * Wireless access point sub-block that creates a TileWireless. Clicking it with an item that has a
 * registered wireless handler writes the tile's serial into that item as its key.
 */
package appeng.me.block;

import appeng.api.IWirelessTermHandler;
import appeng.common.AppEngApi;
import appeng.common.base.AppEngMultiBlock;
import appeng.common.base.AppEngSubBlock;
import appeng.me.tile.TileWireless;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockWireless extends AppEngSubBlock
{

	public BlockWireless(AppEngMultiBlock multiBlock, boolean enabled) {
		super( multiBlock, enabled );
		unlocalizedName = "Wireless";
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

	@Override
	public TileEntity createNewTileEntity(World w)
	{
		return new TileWireless();
	}

	// A click with a wireless terminal links it here; its key is the serial.
	@Override
	public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer p, int side)
	{
		TileEntity te = w.func_72796_p( x, y, z );
		ItemStack is = p.func_71045_bC();
		IWirelessTermHandler h = AppEngApi.WirelessRegistery.getWirelessHandler( is );
		// Needs both a wireless tile here and a handler for the held item; otherwise the click is
		// not consumed.
		if ( !(te instanceof TileWireless) || h == null )
			return false;
		// The key is the serial as decimal text, so serial 42 becomes "42". The third argument is
		// an empty string.
		h.setEncryptionKey( is, String.valueOf( ((TileWireless) te).serial ), "" );
		return true;
	}

}
