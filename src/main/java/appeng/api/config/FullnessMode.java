/*
 * Config values Empty, Half and Full, named FullnessMode for the config system.
 */
package appeng.api.config;

public enum FullnessMode implements IConfigEnum {

	Empty, Half, Full;

	public IConfigEnum[] getValues()
	{
		return FullnessMode.values();
	}

	public String getName()
	{
		return "FullnessMode";
	}

}
