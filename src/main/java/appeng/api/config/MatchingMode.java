/*
 * Two-valued config option whose constants all share one name.
 */
package appeng.api.config;

public enum MatchingMode implements IConfigEnum {

	Fuzzy, Precision;

	public IConfigEnum[] getValues()
	{
		return MatchingMode.values();
	}

	public String getName()
	{
		return "MatchingMode";
	}

}
