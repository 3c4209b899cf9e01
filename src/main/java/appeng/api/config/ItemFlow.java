/*
 * Config values for read, write or both, listed and named ItemFlow for the config system.
 */
package appeng.api.config;

public enum ItemFlow implements IConfigEnum {

	READ, WRITE, READ_WRITE;

	public IConfigEnum[] getValues()
	{
		return ItemFlow.values();
	}

	public String getName()
	{
		return "ItemFlow";
	}

}
