// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common;

import net.minecraft.server.MinecraftServer;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler
{
	private static final FMLCommonHandler instance = new FMLCommonHandler();

	private Side side = Side.SERVER;
	private MinecraftServer server;

	public static FMLCommonHandler instance()
	{
		return instance;
	}

	public void setSide(Side s)
	{
		side = s;
	}

	// Client and server share one thread here, so the effective side is the one last set.
	public Side getEffectiveSide()
	{
		return side;
	}

	/**
	 * Never null here, unlike FML with no server running.
	 */
	public MinecraftServer getMinecraftServerInstance()
	{
		if ( server == null )
			server = new MinecraftServer();
		return server;
	}
}
