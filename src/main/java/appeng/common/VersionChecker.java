/*
 * run stores the newest text with AppEng and logs it only when it differs from lastLoaded; every
 * failure ends in one warning.
 */
package appeng.common;

import cpw.mods.fml.common.FMLLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

// Reads the newest version text (its first line) from the configured address on its own thread.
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
			// A response with no lines makes readLine return null, and the resulting exception is
			// caught below like the rest.
			String newest = in.readLine().trim();
			in.close();
			if (newest.isEmpty())
				throw new Exception("no version text");
			AppEng.getInstance().setCurrentVersion(newest);
			if (!newest.equals(lastLoaded))
				AppEng.log("Newest version: " + newest);
		}
		catch (Exception e)
		{
			FMLLog.getLogger().warning("[AppEng] Version check failed: " + e);
		}
	}

}
