package appeng.me.tile;

import net.minecraft.inventory.IInventory;

// An inventory that reports its changes to its owner tile's InvChanged.
public interface IInternalInventory extends IInventory
{

}
