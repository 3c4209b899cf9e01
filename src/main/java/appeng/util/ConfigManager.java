/*
 * Settings are registered with their defaults and kept by name. next and prev step through the
 * enum's values, wrapping at both ends, and setConfiguration picks a value by its string. Every
 * one of these changes goes through set, which stores the value and tells the owner. loadSetting
 * stores a value without telling the owner.
 */
package appeng.util;

import appeng.api.config.IConfigEnum;
import appeng.api.me.tiles.IConfigureableTile;
import appeng.interfaces.IConfigEnabledTile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

// settings keyed by IConfigEnum.getName(), values by toString(); every change is passed to the owner
public class ConfigManager implements IConfigureableTile
{

	private final IConfigEnabledTile owner;
	/**
	 * Insertion order gives getConfigurations its order; putting a new value under an existing
	 * name keeps its place.
	 */
	private final Map<String, IConfigEnum> settings = new LinkedHashMap<String, IConfigEnum>();

	public ConfigManager(IConfigEnabledTile owner) {
		this.owner = owner;
	}

	public void RegisterSetting(IConfigEnum defaultValue)
	{
		// Registering a name again replaces its value.
		settings.put( defaultValue.getName(), defaultValue );
	}

	// a missing or unknown value keeps current
	public IConfigEnum loadSetting(IConfigEnum current, NBTTagCompound tag, String key)
	{
		// The saved string is matched against each value's toString. With no match the map is left
		// alone and current is returned.
		IConfigEnum v = find( current, tag.func_74779_i( key ) );
		if ( v == null )
			return current;
		settings.put( v.getName(), v );
		return v;
	}

	private IConfigEnum find(IConfigEnum of, String value)
	{
		for (IConfigEnum e : of.getValues())
			if ( e.toString().equals( value ) )
				return e;
		return null;
	}

	private String change(String name, int step)
	{
		IConfigEnum v = settings.get( name );
		// An unknown name returns null and the owner is not told.
		if ( v == null )
			return null;
		IConfigEnum[] values = v.getValues();
		// Adding the length keeps the index non-negative. With 3 values and ordinal 0, a step of
		// -1 gives (0 - 1 + 3) % 3 = 2, the last value.
		return set( values[(v.ordinal() + step + values.length) % values.length] );
	}

	private String set(IConfigEnum v)
	{
		settings.put( v.getName(), v );
		owner.updateSetting( v );
		return v.toString();
	}

	@Override
	public List getConfigurations()
	{
		return new ArrayList( settings.keySet() );
	}

	@Override
	public String nextConfiguration(String name)
	{
		return change( name, 1 );
	}

	@Override
	public String prevConfiguration(String name)
	{
		return change( name, -1 );
	}

	@Override
	public String setConfiguration(String name, String value)
	{
		IConfigEnum v = settings.get( name );
		IConfigEnum n = v == null ? null : find( v, value );
		if ( n != null )
			return set( n );
		// A value not in the enum leaves the setting as it is and returns its current string, or
		// null for an unknown name.
		return getConfiguration( name );
	}

	@Override
	public String getConfiguration(String name)
	{
		IConfigEnum v = settings.get( name );
		return v == null ? null : v.toString();
	}

	@Override
	public List getConfiguationOptions(String name)
	{
		List out = new ArrayList();
		IConfigEnum v = settings.get( name );
		if ( v != null )
			for (IConfigEnum e : v.getValues())
				out.add( e.toString() );
		return out;
	}

}
