// Stand-in for the game: only what this mod calls.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;

public class MinecraftServer
{
	private final ServerConfigurationManager players = new ServerConfigurationManager();

	public ServerConfigurationManager func_71203_ab()
	{
		return players;
	}
}
