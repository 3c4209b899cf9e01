package appeng.common;

import cpw.mods.fml.common.FMLLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Reads the newest version text (its first line) from the configured address on its own thread.
 */
public class VersionChecker implements Runnable
{

	final String lastLoaded;

	public VersionChecker(String lastLoaded)
	{
		this.lastLoaded = lastLoaded;
	}

	public void run()
	{
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(new URL(AppEngConfiguration.versionAddress).openStream(), "UTF-8"));
			String newest;
			try
			{
				newest = in.readLine();
			}
			finally
			{
				in.close();
			}
			if (newest == null || newest.trim().isEmpty())
				throw new Exception("no version text");

			AppEng.getInstance().setCurrentVersion(newest.trim());
			if (!newest.trim().equals(lastLoaded))
				AppEng.log("Newest version: " + newest.trim());
		}
		catch (Exception e)
		{
			FMLLog.getLogger().warning("[AppEng] Version check failed: " + e);
		}
	}

}
