/*
 * Lets a screen step one named setting of a configurable tile forward or back. Each step sends a
 * button-action packet naming the setting to the server, then returns the tile's setting as read
 * locally.
 */
package appeng.util;

import appeng.api.me.tiles.IConfigureableTile;
import appeng.common.network.packets.PacketGuiButtonAction;
import appeng.common.network.packets.PacketGuiButtonAction.PlayerTileBtn;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.IOException;

// A screen steps a tile setting on the server, which sends the new value back to networkedUpdate.
public class ConfigureableTileUtil
{
	private final IConfigureableTile ct;

	public ConfigureableTileUtil(IConfigureableTile ct)
	{
		this.ct = ct;
	}

	public String nextConfiguration(String name)
	{
		return send( PlayerTileBtn.NextSetting, name );
	}

	public String prevConfiguration(String name)
	{
		return send( PlayerTileBtn.PrevSetting, name );
	}

	private String send(PlayerTileBtn btn, String name)
	{
		try
		{
			PacketDispatcher.sendPacketToServer( new PacketGuiButtonAction( btn, name ).getPacket() );
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		// This is read right after the packet is queued, so it need not show the step yet, and it
		// is returned even when sending failed.
		return ct.getConfiguration( name );
	}
}
