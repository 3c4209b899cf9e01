// Stand-in for the game: only what this mod calls.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_76246_e = new Material(); // rock
	public static final Material field_76244_g = new Material(); // water
}
