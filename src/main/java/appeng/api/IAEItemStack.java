/*
 * A network item stack whose size is a long; it can be read, set, raised, lowered, copied or
 * turned into a game ItemStack.
 */
package appeng.api;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IAEItemStack
{

	// a new stack each call
	public ItemStack getItemStack();

	public long getStackSize();

	public void setStackSize(long size);

	public void incStackSize(long n);

	public void decStackSize(long n);

	public IAEItemStack copy();

	public Item getItem();

	public int getItemDamage();

	public long getCountRequestable();

}
