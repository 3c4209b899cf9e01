/*
 * An item's wireless terminal behaviour: whether a stack counts, its power use and check for a
 * player, and its encryption key.
 */
package appeng.api;

import cpw.mods.fml.common.network.Player;

import net.minecraft.item.ItemStack;

public interface IWirelessTermHandler
{

	public boolean canHandle(ItemStack is);

	public boolean usePower(Player player, float amount, ItemStack is);

	public boolean hasPower(Player player, ItemStack is);

	public String getEncryptionKey(ItemStack i);

	public void setEncryptionKey(ItemStack i, String encKey, String name);

}
