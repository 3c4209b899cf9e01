// Stand-in for the game: only what this mod calls.
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

// A compound goes as its length, then its Java-serialized bytes.
public class CompressedStreamTools
{
	/**
	 * The game writes the NBT binary format instead.
	 */
	public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream o = new ObjectOutputStream(bytes);
		o.writeObject(tag);
		o.close();
		out.writeInt(bytes.size());
		out.write(bytes.toByteArray());
	}

	public static NBTTagCompound func_74794_a(DataInput in) throws IOException
	{
		byte[] b = new byte[in.readInt()];
		in.readFully(b);
		try
		{
			return (NBTTagCompound) new ObjectInputStream(new ByteArrayInputStream(b)).readObject();
		}
		catch (ClassNotFoundException e)
		{
			throw new IOException(e);
		}
	}
}
