/*
 * Pulls single items out of one IMEInventory for crafting. If the requested item is not stored, it
 * falls back to any stored item the recipe accepts in its place.
 */
package appeng.me;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;
import appeng.api.me.util.IMEInventory;
import appeng.api.me.util.IMEInventoryUtil;
import appeng.util.AEItemStack;
import appeng.util.Platform;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class MEInventoryUtil implements IMEInventoryUtil
{

	private final IMEInventory inv;

	public MEInventoryUtil(IMEInventory inv) {
		this.inv = inv;
	}

	// one item from storage for crafting-grid slot, which holds provided: the same item if stored,
	// otherwise any stored item that keeps the recipe making output; null when there is none
	public ItemStack extractItemsByRecipe(World w, IRecipe recipe, ItemStack output, InventoryCrafting scratchGrid, ItemStack provided,
			int slot, IItemList all)
	{
		ItemStack got = take( provided );
		// With no list of alternatives, only the exact item is tried.
		if ( got != null || all == null )
			return got;

		for (IAEItemStack option : all)
		{
			if ( option.getStackSize() <= 0 )
				continue;
			ItemStack is = option.getItemStack();
			// The trial puts one unit in the scratch grid, and the slot is set back to provided
			// right after, whether or not the recipe fits.
			is.field_77994_a = 1;
			scratchGrid.func_70299_a( slot, is );
			boolean fits = recipe.func_77569_a( scratchGrid, w ) && Platform.isSameItem( recipe.func_77572_b( scratchGrid ), output );
			scratchGrid.func_70299_a( slot, provided );
			// An option that fits but that storage can't supply is skipped, and the search goes
			// on.
			if ( fits && (got = take( is )) != null )
				return got;
		}
		return null;
	}

	private ItemStack take(ItemStack what)
	{
		if ( what == null )
			return null;
		IAEItemStack req = AEItemStack.create( what );
		req.setStackSize( 1 );
		IAEItemStack got = inv.extractItems( req );
		return got == null ? null : got.getItemStack();
	}

}
