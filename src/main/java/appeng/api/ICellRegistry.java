/*
 * Lets other code add an ICellHandler that decides which item stacks act as storage cells.
 */
package appeng.api;

public interface ICellRegistry
{

	public void addCellHandler(ICellHandler h);

}
