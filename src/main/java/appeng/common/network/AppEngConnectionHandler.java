package appeng.common.network;

import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.Player;

public class AppEngConnectionHandler implements IConnectionHandler
{
	// Nothing is sent on login; screens ask for what they show when they open.
	@Override
	public void playerLoggedIn(Player player)
	{
	}
}
