// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common.network;

public interface Player
{
}
