// Stand-in for Forge: only what this mod calls.
package net.minecraftforge.common;

public class Property
{
	public String value;

	public Property(String value)
	{
		this.value = value;
	}

	public String getString()
	{
		return value;
	}

	public void set(String value)
	{
		this.value = value;
	}

	public int getInt()
	{
		return getInt( -1 );
	}

	public int getInt(int def)
	{
		try
		{
			return Integer.parseInt( value );
		}
		catch (NumberFormatException e)
		{
			return def;
		}
	}

	public boolean getBoolean(boolean def)
	{
		// Case-sensitive here, while Forge ignores case.
		return value.equals( "true" ) || value.equals( "false" ) ? Boolean.parseBoolean( value ) : def;
	}
}
