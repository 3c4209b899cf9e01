// Stand-in for the game: only what this mod calls.
package net.minecraft.block;

import net.minecraft.util.RegistrySimple;

public class BlockDispenser
{
	public static final RegistrySimple field_82527_a = new RegistrySimple();
}
