// Stand-in for the game: only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

// A typed map: a missing key reads as 0, "", an empty array or an empty compound.
public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> map = new HashMap<String, Object>();

	private Number num(String key)
	{
		Object v = map.get(key);
		return v instanceof Number ? (Number) v : 0;
	}

	public boolean func_74764_b(String key)
	{
		return map.containsKey(key);
	}

	public void func_74774_a(String key, byte v)
	{
		map.put(key, v);
	}

	public byte func_74771_c(String key)
	{
		return num(key).byteValue();
	}

	public void func_74777_a(String key, short v)
	{
		map.put(key, v);
	}

	public short func_74765_d(String key)
	{
		return num(key).shortValue();
	}

	public void func_74768_a(String key, int v)
	{
		map.put(key, v);
	}

	public int func_74762_e(String key)
	{
		return num(key).intValue();
	}

	public void func_74772_a(String key, long v)
	{
		map.put(key, v);
	}

	public long func_74763_f(String key)
	{
		return num(key).longValue();
	}

	public void func_74776_a(String key, float v)
	{
		map.put(key, v);
	}

	public float func_74760_g(String key)
	{
		return num(key).floatValue();
	}

	public void func_74778_a(String key, String v)
	{
		map.put(key, v);
	}

	public String func_74779_i(String key)
	{
		Object v = map.get(key);
		return v instanceof String ? (String) v : "";
	}

	public void func_74773_a(String key, byte[] v)
	{
		map.put(key, v);
	}

	public byte[] func_74770_j(String key)
	{
		Object v = map.get(key);
		return v instanceof byte[] ? (byte[]) v : new byte[0];
	}

	public void func_74766_a(String key, NBTTagCompound v)
	{
		map.put(key, v);
	}

	public NBTTagCompound func_74775_l(String key)
	{
		Object v = map.get(key);
		return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
	}

	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeInt(map.size());
		for (Map.Entry<String, Object> e : map.entrySet())
		{
			out.writeUTF(e.getKey());
			writeValue(out, e.getValue());
		}
	}

	void func_74735_a(DataInput in) throws IOException
	{
		for (int n = in.readInt(); n > 0; n--)
			map.put(in.readUTF(), readValue(in));
	}

	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> e : map.entrySet())
		{
			Object v = e.getValue();
			if (v instanceof NBTBase)
				v = ((NBTBase) v).func_74737_b();
			else if (v instanceof byte[])
				v = ((byte[]) v).clone();
			copy.map.put(e.getKey(), v);
		}
		return copy;
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map);
	}

	public int hashCode()
	{
		return map.hashCode();
	}
}
