/*
 * A right-click on the server reads the terminal's key through its wireless handler and looks up
 * the access point with that serial. It then checks, in order, the point's world and range, its
 * controller and its power, and finally the terminal's own charge. The first check that fails
 * chooses the chat message. If all of them pass, the terminal GUI opens at the access point. The
 * tooltip comes from the old terminal item.
 */
package appeng.tools;

import appeng.api.IWirelessTermHandler;
import appeng.common.AppEng;
import appeng.common.AppEngApi;
import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiChargeable;
import appeng.common.base.AppEngSubItem;
import appeng.gui.AppEngGuiHandler;
import appeng.me.tile.TileWireless;
import appeng.util.Platform;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class toolWirelessTerminal extends AppEngSubItem
{

	public toolWirelessTerminal(AppEngMultiChargeable mi) {
		super( mi );
		unlocalizedName = "WirelessTerminal";
		myIcon = AppEngTextureRegistry.Items.WirelessTerminal;
	}

	// Opens the terminal over the network of the linked access point, or tells the player why not.
	@Override
	public ItemStack onItemRightClick(ItemStack is, World w, EntityPlayer p)
	{
		// All checks, charging and the GUI opening happen only on the server; the client returns
		// the stack untouched.
		if ( Platform.isClient() )
			return is;

		IWirelessTermHandler h = AppEngApi.WirelessRegistery.getWirelessHandler( is );
		Object ap = null;
		try
		{
			// The key must parse as a long serial; any other string leaves ap null, which gives
			// NotLinked.
			ap = AppEngApi.getLocateableBySerial( Long.valueOf( h.getEncryptionKey( is ) ) );
		}
		catch (NumberFormatException e)
		{
			// no key, or not one this mod wrote
		}

		String why = null;
		if ( !(ap instanceof TileWireless) )
			why = "ChatMsg.NotLinked";
		else
		{
			TileWireless tw = (TileWireless) ap;
			// Measured to the access point's block centre and compared squared, so no square root
			// is needed. A player 3 and 4 blocks off in x and y gives 25, in range when RANGE is
			// at least 5.
			double dx = p.field_70165_t - tw.field_70329_l - 0.5, dy = p.field_70163_u - tw.field_70330_m - 0.5, dz = p.field_70161_v - tw.field_70327_n - 0.5;
			// An access point in another world counts as out of range.
			if ( tw.field_70331_k != w || dx * dx + dy * dy + dz * dz > TileWireless.RANGE * TileWireless.RANGE )
				why = "ChatMsg.OutOfRange";
			else if ( tw.getGrid() == null )
				why = "ChatMsg.NoController";
			else if ( !tw.isPowered() )
				why = "ChatMsg.NoNetworkPower";
			// each opening costs 10 units of the terminal's charge
			else if ( !h.usePower( p, 10, is ) )
				why = "ChatMsg.NoTerminalPower";
			else
				Platform.openGui( p, AppEngGuiHandler.GUI_TERMINAL, w, tw.field_70329_l, tw.field_70330_m, tw.field_70327_n );
		}

		// A successful open leaves why null, so no message is sent.
		if ( why != null )
			Platform.LocalizedChatMsg( why, p );
		return is;
	}

	// Linked or unlinked, as the old terminal item shows it.
	@Override
	public void addInformation(ItemStack is, EntityPlayer p, List lines, boolean advanced)
	{
		AppEng.getInstance().oldWirelessTerminal.addInformation( is, p, lines, advanced );
	}

}
