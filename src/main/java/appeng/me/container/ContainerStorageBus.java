/*
 * Builds the storage bus screen over a filter inventory passed in apart from the tile. The
 * calibrate action rewrites that same inventory from whatever the bus faces, so the fake slots
 * show the result at once.
 */
package appeng.me.container;

import appeng.gui.AppEngContainer;
import appeng.me.tile.TileStorageBus;
import appeng.util.Platform;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;

// The storage bus's 54 filter slots and the player's slots.
public class ContainerStorageBus extends AppEngContainer
{
	private final IInventory filter;

	public ContainerStorageBus(InventoryPlayer ip, TileStorageBus te, IInventory inv)
	{
		super( ip, te );
		filter = inv;
		addFakeSlots( inv, 9, 8, 18 );
		addPlayerSlots( ip, 8, 140 );
	}

	// the calibrate button: the filter becomes one of each kind of item in the inventory in front
	public void setByStorage()
	{
		TileEntity te = ((TileStorageBus) getTile()).getTarget();
		// A missing or non-inventory target leaves from null, so the loops below only clear the
		// filter.
		IInventory from = te instanceof TileEntityChest ? Platform.GetChestInv( te ) : te instanceof IInventory ? (IInventory) te : null;
		int n = 0;
		for (int i = 0; i < filter.func_70302_i_(); i++)
			filter.func_70299_a( i, null );
		for (int i = 0; from != null && i < from.func_70302_i_() && n < filter.func_70302_i_(); i++)
		{
			ItemStack is = from.func_70301_a( i );
			// Empty source slots count as already known and are skipped. A chest holding
			// cobblestone, dirt, cobblestone fills filter slots 0 and 1 only; the copy sized 1
			// leaves the source stack untouched.
			boolean known = is == null;
			for (int j = 0; j < n && !known; j++)
				known = Platform.isSameItem( filter.func_70301_a( j ), is );
			if ( !known )
			{
				is = is.func_77946_l();
				is.field_77994_a = 1;
				filter.func_70299_a( n++, is );
			}
		}
	}
}
