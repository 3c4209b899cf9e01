/*
 * Config values Single and Stack; getName gives StackMode.
 */
package appeng.api.config;

public enum StackModeInput implements IConfigEnum {

	Single, Stack;

	public IConfigEnum[] getValues()
	{
		return StackModeInput.values();
	}

	public String getName()
	{
		return "StackMode";
	}

}
