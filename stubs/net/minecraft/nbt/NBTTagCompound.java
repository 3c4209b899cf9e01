// Stand-in for the game: only what this mod calls.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

// A typed map: a missing key reads as 0, "", an empty array or an empty compound.
public class NBTTagCompound implements Serializable
{
	private final HashMap<String, Object> map = new HashMap<String, Object>();

	/**
	 * Any stored number converts to the asked type, and anything else reads as 0, where the game
	 * fails on a tag of another type.
	 */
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

	public NBTTagCompound func_74737_b()
	{
		try
		{
			ByteArrayDataOutput out = ByteStreams.newDataOutput();
			CompressedStreamTools.func_74800_a(this, out);
			return CompressedStreamTools.func_74794_a(ByteStreams.newDataInput(out.toByteArray()));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Byte arrays compare by reference here, unlike the game, which compares their contents.
	 */
	public boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map);
	}

	public int hashCode()
	{
		return map.hashCode();
	}
}
