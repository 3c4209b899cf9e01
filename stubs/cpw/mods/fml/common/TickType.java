// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common;

public enum TickType
{
	WORLD, SERVER, CLIENT, RENDER
}
