// Stand-in for Forge: only what this mod calls.
package net.minecraftforge.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

// The file holds "category {", then "key=value" lines, then "}".
public class Configuration
{
	public static final String CATEGORY_GENERAL = "general";
	public static final String CATEGORY_BLOCK = "block";
	public static final String CATEGORY_ITEM = "item";

	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		this.file = file;
		load();
	}

	private Map<String, Property> category(String name)
	{
		if ( !categories.containsKey( name ) )
			categories.put( name, new LinkedHashMap<String, Property>() );
		return categories.get( name );
	}

	// Values read from the file replace those of properties already handed out.
	public void load()
	{
		if ( !file.exists() )
			return;

		try
		{
			BufferedReader in = new BufferedReader( new InputStreamReader( new FileInputStream( file ), "UTF-8" ) );
			String line;
			String category = null;
			while ((line = in.readLine()) != null)
			{
				line = line.trim();
				int eq = line.indexOf( '=' );
				if ( line.endsWith( "{" ) )
					category = line.substring( 0, line.length() - 1 ).trim();
				else if ( line.equals( "}" ) )
					category = null;
				else if ( category != null && eq > 0 )
				{
					get( category, line.substring( 0, eq ).trim(), "" ).value = line.substring( eq + 1 ).trim();
				}
			}
			in.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException( e );
		}
	}

	public void save()
	{
		try
		{
			if ( file.getParentFile() != null )
				file.getParentFile().mkdirs();
			PrintWriter out = new PrintWriter( new OutputStreamWriter( new FileOutputStream( file ), "UTF-8" ) );
			for (Map.Entry<String, Map<String, Property>> c : categories.entrySet())
			{
				out.println( c.getKey() + " {" );
				for (Map.Entry<String, Property> p : c.getValue().entrySet())
					out.println( "\t" + p.getKey() + "=" + p.getValue().value );
				out.println( "}" );
			}
			out.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException( e );
		}
	}

	// A missing key is created with the default, and written by the next save.
	public Property get(String category, String key, String def)
	{
		Property p = category( category ).get( key );
		if ( p == null )
			category( category ).put( key, p = new Property( def ) );
		return p;
	}

	/**
	 * Forge resets a stored value that does not parse as an integer to the default, but this stub
	 * keeps it as read.
	 */
	public Property get(String category, String key, int def)
	{
		return get( category, key, String.valueOf( def ) );
	}

	public Property get(String category, String key, boolean def)
	{
		return get( category, key, String.valueOf( def ) );
	}

	/**
	 * Forge also checks the block ID against IDs already in use and may pick a free one, but this
	 * stub returns the stored or default value as is.
	 */
	public Property getBlock(String key, int def)
	{
		return get( CATEGORY_BLOCK, key, def );
	}

	public Property getItem(String key, int def)
	{
		return get( CATEGORY_ITEM, key, def );
	}
}
