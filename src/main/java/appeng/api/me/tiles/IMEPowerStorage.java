package appeng.api.me.tiles;

/**
 * A power buffer. For example, adding 30 when only 10 fits returns 20.
 */
public interface IMEPowerStorage
{

	public double getMEMaxPower();

	public double getMECurrentPower();

	// returns the part that did not fit
	public double addMEPower(double amt);

}
