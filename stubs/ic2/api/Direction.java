// Stand-in for IndustrialCraft 2: only what this mod calls.
package ic2.api;

public enum Direction
{
	XN, XP, YN, YP, ZN, ZP
}
