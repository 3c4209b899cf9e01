/*
 * Interface for a collection of IAEItemStack entries that can be iterated, searched with findItem,
 * counted, and filled through separate add methods for storage, crafting and requestable stacks.
 */
package appeng.api;

import java.util.Iterator;
import java.util.List;

public interface IItemList extends Iterable<IAEItemStack>
{

	public abstract void addStorage(IAEItemStack option);

	public abstract void addCrafting(IAEItemStack option);

	public abstract void addRequestable(IAEItemStack option);

	public abstract void add(IAEItemStack option);

	public abstract IAEItemStack getFirstItem();

	public abstract List getItems();

	public abstract IAEItemStack findItem(IAEItemStack itemStack);

	public abstract int size();

	public abstract Iterator iterator();

	public abstract void setCurrentPriority(int currentPriority);

}
