package appeng.me.container;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.me.tile.TileCraftingTerminal;
import appeng.slot.SlotCraftingMatrix;
import appeng.slot.SlotCraftingTerminal;
import appeng.util.Platform;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

// A terminal with the tile's 3x3 crafting grid and its result, which crafts from network storage.
public class ContainerCraftingTerminal extends ContainerTerminal
{
	private final IInventory craftMatrix;
	/**
	 * A 1x1 grid that holds only the recipe output; func_75130_a refills it.
	 */
	private final InventoryCrafting result = new InventoryCrafting( new ContainerNull(), 1, 1 );

	public ContainerCraftingTerminal(InventoryPlayer ip, TileCraftingTerminal te)
	{
		// Three rows of network slots; the player's slots move down to y 149 to leave room for the
		// grid.
		super( ip, te, 3, 149 );
		craftMatrix = te.craftingInv;
		// Slot i sits at column i % 3, row i / 3; e.g. slot 5 is at x 67, y 99.
		for (int i = 0; i < 9; i++)
			func_75146_a( new SlotCraftingMatrix( this, craftMatrix, i, 31 + i % 3 * 18, 81 + i / 3 * 18 ) );
		func_75146_a( new SlotCraftingTerminal( te, ip.field_70458_d, craftMatrix, result, 0, 127, 99 ) );
		// Fills the result for whatever the saved grid already holds.
		func_75130_a( craftMatrix );
	}

	@Override
	public void func_75130_a(IInventory inv)
	{
		// The recipe is matched against a fresh 3x3 copy of the grid, not against craftMatrix
		// itself.
		InventoryCrafting ic = new InventoryCrafting( new ContainerNull(), 3, 3 );
		for (int i = 0; i < 9; i++)
			ic.func_70299_a( i, craftMatrix.func_70301_a( i ) );
		IRecipe r = Platform.findMatchingRecipe( ic, player.field_70170_p );
		// When no recipe matches, the result slot is emptied.
		result.func_70299_a( 0, r == null ? null : r.func_77572_b( ic ) );
	}

	@Override
	public void postUpdate(IItemList list)
	{
		super.postUpdate( list );
		// The result is worked out again after each item list from the server.
		func_75130_a( craftMatrix );
	}

	// the x button: the grid goes back into network storage as far as it fits
	public void clearGrid()
	{
		// Each slot keeps whatever the network would not take.
		for (int i = 0; i < 9; i++)
			craftMatrix.func_70299_a( i, addToNetwork( craftMatrix.func_70301_a( i ) ) );
		func_75130_a( craftMatrix );
	}

	// A recipe from the recipe viewer: the grid goes back into storage, then each slot takes one of
	// its ingredient from storage (damage -1 takes any damage).
	public void setRecipe(ItemStack[] grid)
	{
		// The grid is emptied first, because the loop below fills only empty slots.
		clearGrid();
		IMEInventoryHandler cell = imeiinv.provideCell();
		// Without a cell nothing is taken. Each slot gets at most one item, because once a slot is
		// filled its later matches fail the empty-slot test. One unit of power is charged per item
		// before extraction.
		for (int i = 0; i < 9 && cell != null; i++)
			for (IAEItemStack is : cell.getAvailableItems())
				if ( grid[i] != null && craftMatrix.func_70301_a( i ) == null && is.getItem().field_77779_bT == grid[i].field_77993_c
						&& (grid[i].func_77960_j() == -1 || is.getItemDamage() == grid[i].func_77960_j()) && imeiinv.usePowerForAddition( 1, 1 ) > 0 )
				{
					IAEItemStack one = is.copy();
					one.setStackSize( 1 );
					IAEItemStack got = cell.extractItems( one );
					craftMatrix.func_70299_a( i, got == null ? null : got.getItemStack() );
				}
		func_75130_a( craftMatrix );
	}
}
