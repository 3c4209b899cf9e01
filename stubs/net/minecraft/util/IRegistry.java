// Stand-in for the game: only what this mod calls.
package net.minecraft.util;

public interface IRegistry
{
	Object func_82594_a(Object key);

	void func_82595_a(Object key, Object value);
}
