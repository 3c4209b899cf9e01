/*
 * Keeps an ordered list of external storage handlers and, for a given tile entity and side,
 * returns the first handler that accepts it.
 */
package appeng.common.registries;

import appeng.api.IExternalStorageHandler;
import appeng.api.IExternalStorageRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

public class AppEngExternalStorageRegistry implements IExternalStorageRegistry {

	List<IExternalStorageHandler> Handlers = new ArrayList<IExternalStorageHandler>();

	public IExternalStorageHandler getHandler(TileEntity te, ForgeDirection d) {
		// Handlers are asked in the order they were added, so the earliest match wins; when none
		// accepts, the method returns null.
		for (IExternalStorageHandler x : Handlers)
			if (x.canHandle(te, d))
				return x;
		return null;
	}

	@Override
	public void addExternalStorageInterface(IExternalStorageHandler ei) {
		Handlers.add(ei);
	}

}
