// Stand-in for the game: only what this mod calls.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistrySimple
{
	private final Map map = new HashMap();

	public Object func_82594_a(Object key)
	{
		return map.get(key);
	}

	public void func_82595_a(Object key, Object value)
	{
		map.put(key, value);
	}
}
