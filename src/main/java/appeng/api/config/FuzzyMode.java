package appeng.api.config;

public enum FuzzyMode implements IConfigEnum {

	// a damageable item counts as the same when both stacks lie on the same side of the durability
	// break point; Ignore matches any damage
	Percent_99(0.99f), Percent_75(0.75f), Percent_50(0.5f), Percent_25(0.25f), Ignore(-1);

	public final float breakPoint;

	private FuzzyMode(float breakPoint) {
		this.breakPoint = breakPoint;
	}

	public IConfigEnum[] getValues()
	{
		return FuzzyMode.values();
	}

	public String getName()
	{
		return "FuzzyMode";
	}

}
