/*
 * A tile with named settings that can be listed, stepped forward or back, set, read, and offered
 * as lists of options.
 */
package appeng.api.me.tiles;

import java.util.List;

public interface IConfigureableTile
{

	public List getConfigurations();

	public String nextConfiguration(String name);

	public String prevConfiguration(String name);

	public String setConfiguration(String name, String value);

	public String getConfiguration(String name);

	public List getConfiguationOptions(String name);

}
