/*
 * Calls into BuildCraft kept behind an interface: registering a facade item and reporting wrench
 * use.
 */
package appeng.proxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IProxyBC
{

	public void addFacade(ItemStack is);

	public void wrenchUsed(Item item, EntityPlayer player, int x, int y, int z);

}
