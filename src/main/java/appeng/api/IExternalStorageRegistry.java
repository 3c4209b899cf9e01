/*
 * Takes IExternalStorageHandler instances so other code can add more kinds of tile entity storage.
 */
package appeng.api;

public interface IExternalStorageRegistry
{

	public void addExternalStorageInterface(IExternalStorageHandler ei);

}
