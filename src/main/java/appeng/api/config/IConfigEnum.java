/*
 * Config option that exposes all its sibling values, ordinal and name.
 */
package appeng.api.config;

public interface IConfigEnum
{

	public IConfigEnum[] getValues();

	public int ordinal();

	public String getName();

}
