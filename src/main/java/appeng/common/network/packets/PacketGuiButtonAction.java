package appeng.common.network.packets;

import java.io.IOException;

// A button of the player's open screen, acting on its container's tile; text names the setting.
public class PacketGuiButtonAction extends AppEngPacket
{
	public enum PlayerTileBtn
	{
		/**
		 * Sent as its ordinal byte, so reordering or inserting values changes which action the
		 * server runs.
		 */
		StorageBusSetByStorage, NextSetting, PrevSetting
	}

	public PacketGuiButtonAction(PlayerTileBtn action, String text) throws IOException
	{
		super( GUI_BUTTON );
		data.writeByte( action.ordinal() );
		data.writeUTF( text );
	}
}
