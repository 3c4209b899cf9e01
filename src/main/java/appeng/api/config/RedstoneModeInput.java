/*
 * Redstone input settings; getName gives RedstoneMode, not the enum's own name.
 */
package appeng.api.config;

public enum RedstoneModeInput implements IConfigEnum {

	Ignore, WhenOn, WhenOff, OnPulse;

	public IConfigEnum[] getValues()
	{
		return RedstoneModeInput.values();
	}

	public String getName()
	{
		return "RedstoneMode";
	}

}
