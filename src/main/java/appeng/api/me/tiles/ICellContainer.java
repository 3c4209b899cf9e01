/*
 * Something that holds storage cells: it lists their handlers and has one priority.
 */
package appeng.api.me.tiles;

import java.util.List;

public interface ICellContainer
{

	// IMEInventoryHandlers
	public List getCellArray();

	public int getPriority();

}
