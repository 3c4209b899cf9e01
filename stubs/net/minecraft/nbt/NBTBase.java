// Stand-in for the game: only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public abstract class NBTBase
{
	// Type numbers as the game's: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[], 8 String, 10 compound.
	private static final List<Class> TYPES = Arrays.<Class> asList(null, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class, byte[].class, String.class, null, NBTTagCompound.class);

	public abstract NBTBase func_74737_b();

	abstract void func_74734_a(DataOutput out) throws IOException;

	abstract void func_74735_a(DataInput in) throws IOException;

	static void writeValue(DataOutput out, Object v) throws IOException
	{
		out.writeByte(TYPES.indexOf(v.getClass()));
		if (v instanceof Byte)
			out.writeByte((Byte) v);
		else if (v instanceof Short)
			out.writeShort((Short) v);
		else if (v instanceof Integer)
			out.writeInt((Integer) v);
		else if (v instanceof Long)
			out.writeLong((Long) v);
		else if (v instanceof Float)
			out.writeFloat((Float) v);
		else if (v instanceof Double)
			out.writeDouble((Double) v);
		else if (v instanceof byte[])
		{
			out.writeInt(((byte[]) v).length);
			out.write((byte[]) v);
		}
		else if (v instanceof String)
			out.writeUTF((String) v);
		else
			((NBTBase) v).func_74734_a(out);
	}

	static Object readValue(DataInput in) throws IOException
	{
		switch (in.readByte())
		{
		case 1:
			return in.readByte();
		case 2:
			return in.readShort();
		case 3:
			return in.readInt();
		case 4:
			return in.readLong();
		case 5:
			return in.readFloat();
		case 6:
			return in.readDouble();
		case 7:
			byte[] b = new byte[in.readInt()];
			in.readFully(b);
			return b;
		case 8:
			return in.readUTF();
		default:
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74735_a(in);
			return tag;
		}
	}
}
