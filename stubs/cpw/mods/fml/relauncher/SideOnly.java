// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.relauncher;

public @interface SideOnly
{
	Side value();
}
