package appeng.api.me.tiles;

public interface IColoredMETile
{

	public boolean isColored();

	// -1 when uncoloured, else the cable colour 0..6
	public int getColor();

	/**
	 * Expects a colour on the same scale that getColor returns.
	 */
	public void setColor(int color);

}
