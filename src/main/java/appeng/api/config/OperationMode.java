/*
 * Config values Fill and Empty, named OperationMode for the config system.
 */
package appeng.api.config;

public enum OperationMode implements IConfigEnum {

	Fill, Empty;

	public IConfigEnum[] getValues()
	{
		return OperationMode.values();
	}

	public String getName()
	{
		return "OperationMode";
	}

}
