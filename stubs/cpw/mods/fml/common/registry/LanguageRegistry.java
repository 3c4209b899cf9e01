// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common.registry;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import cpw.mods.fml.common.FMLLog;

public class LanguageRegistry
{
	private static final LanguageRegistry instance = new LanguageRegistry();

	private final Map<String, Properties> languages = new HashMap<String, Properties>();

	public static LanguageRegistry instance()
	{
		return instance;
	}

	// Reads a .properties resource; this mod loads no XML ones (isXML is false).
	public void loadLocalization(String localizationFile, String lang, boolean isXML)
	{
		InputStream in = LanguageRegistry.class.getResourceAsStream( localizationFile );
		if ( in == null )
		{
			FMLLog.warning( "The localization file %s cannot be found", localizationFile );
			return;
		}

		if ( !languages.containsKey( lang ) )
			languages.put( lang, new Properties() );
		try
		{
			languages.get( lang ).load( new InputStreamReader( in, "UTF-8" ) );
			in.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException( e );
		}
	}

	// The en_US text of the key, or "" when it has none.
	public String getStringLocalization(String key)
	{
		Properties en = languages.get( "en_US" );
		return en == null ? "" : en.getProperty( key, "" );
	}
}
