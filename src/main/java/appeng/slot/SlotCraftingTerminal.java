/*
 * Result slot of a crafting terminal linked to a grid. doClick works out how many crafts a click
 * asks for and where the output goes, then calls craftItem once per craft. On the server,
 * craftItem rebuilds a 3x3 grid from the matrix, finds the recipe, pulls a replacement for each
 * filled cell from network storage, runs the parent's func_82870_a, then refills emptied cells or
 * returns the pulled items to storage, dropping what storage refuses.
 */
package appeng.slot;

import appeng.api.IItemList;
import appeng.api.me.tiles.IGridTileEntity;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.me.MEInventoryUtil;
import appeng.me.container.ContainerNull;
import appeng.util.InventoryAdaptor;
import appeng.util.Platform;
import appeng.util.inv.AdaptorPlayerHand;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class SlotCraftingTerminal extends AppEngCraftingSlot implements ISlotPlayerSide
{

	IGridTileEntity gridEntity;
	private final IInventory craftMatrix;

	public SlotCraftingTerminal(TileEntity te, EntityPlayer player, IInventory craftMatrix, IInventory craftResult, int slotIndex, int x, int y) {
		super(player, craftMatrix, craftResult, slotIndex, x, y);
		this.craftMatrix = craftMatrix;

		// te must implement IGridTileEntity; any other tile throws ClassCastException here.
		gridEntity = (IGridTileEntity) te;
	}

	/**
	 * Left empty; craftItem calls super.func_82870_a itself, so the parent's work happens only
	 * along that path.
	 */
	@Override
	public void func_82870_a(EntityPlayer p, ItemStack is)
	{

	}

	ItemStack craftItem(EntityPlayer p, ItemStack request, IMEInventory inv, IItemList all)
	{
		ItemStack is = func_75211_c();
		MEInventoryUtil util = new MEInventoryUtil(inv);
		
		// Crafting happens only when the slot holds an item matching the request; otherwise null
		// is returned and nothing changes.
		if (is != null && Platform.isSameItem(request, is))
		{
			// set holds, per matrix index, the stack pulled from storage for that cell; entries
			// stay null where nothing was pulled.
			ItemStack[] set = new ItemStack[craftMatrix.func_70302_i_()];
			List drops = new ArrayList();

			if (Platform.isServer() && gridEntity != null)
			{
				InventoryCrafting ic = new InventoryCrafting(new ContainerNull(), 3, 3);
				for (int x = 0; x < 9; x++)
					ic.func_70299_a(x, craftMatrix.func_70301_a(x));

				IRecipe r = Platform.findMatchingRecipe(ic, p.field_70170_p);
				if (r == null)
					return null;
				is = r.func_77572_b(ic);

				IGridInterface gi = gridEntity.getGrid();
				
				if (gi != null && r != null && inv != null && util != null)
					for (int x = 0; x < craftMatrix.func_70302_i_(); x++)
					{
						// Each filled cell costs one usePowerForAddition(1, 1) call; when it
						// returns 0 that cell gets no replacement.
						if ( craftMatrix.func_70301_a(x) != null && gi.usePowerForAddition(1, 1) > 0)
						{
							set[x] = util.extractItemsByRecipe(p.field_70170_p, r, is, ic, craftMatrix.func_70301_a(x), x, all );
							// ic is updated with the pulled stack before the next cell is
							// processed.
							ic.func_70299_a(x, set[x]);
						}
					}
			}

			super.func_82870_a(p, is);

			if (Platform.isServer() && gridEntity != null)
			{
				IGridInterface gi = gridEntity.getGrid();
				// After the parent's call, an emptied cell takes its pulled stack, while a cell
				// still holding something sends its pulled stack back to storage, and whatever
				// storage refuses is queued to drop at the player.
				if (gi != null)
					for (int x = 0; x < craftMatrix.func_70302_i_(); x++)
						if (craftMatrix.func_70301_a(x) == null)
							craftMatrix.func_70299_a(x, set[x]);
						else
						{
							ItemStack fail = Platform.addItems(inv, set[x]);
							if (fail != null)
								drops.add(fail);
						}
			}

			// let the open container react to the changed matrix
			p.field_71070_bA.func_75130_a(craftMatrix);

			if (drops.size() > 0)
			{
				Platform.spawnDrops(p.field_70170_p, (int) p.field_70165_t, (int) p.field_70163_u, (int) p.field_70161_v, drops);
			}
			
			// On the server this is the recipe's output; on the client it is the slot's own stack.
			return is;
		}

		return null;
	}

	public void doClick(int mouseClick, int shift, EntityPlayer who)
	{
		// An empty slot has nothing to craft, and clients return so crafting runs only on the
		// server.
		if (this.func_75211_c() == null)
			return;
		if (Platform.isClient())
			return;

		int howManyPerCraft = this.func_75211_c().field_77994_a;
		int maxTimesToCraft = 0;
		InventoryAdaptor ia = null;

		// Shift sends output to the player's inventory and any other click to the hand; shift or a
		// nonzero mouseClick repeats the craft, a plain click crafts once.
		if (shift > 0)
		{
			ia = InventoryAdaptor.getAdaptor(who, null);
			// The repeat count is func_77976_d() divided by the output per craft, rounded down: 64
			// with 4 per craft gives 16.
			maxTimesToCraft = (int) Math.floor((double) this.func_75211_c().func_77976_d() / howManyPerCraft);
		}
		else if (mouseClick > 0)
		{
			ia = new AdaptorPlayerHand(who);
			maxTimesToCraft = (int) Math.floor((double) this.func_75211_c().func_77976_d() / howManyPerCraft);
		}
		else
		{
			ia = new AdaptorPlayerHand(who);
			maxTimesToCraft = 1;
		}

		if (ia == null)
			return;

		ItemStack rs = Platform.cloneItemStack(this.func_75211_c());
		
		if ( rs == null ) return;
		
		IMEInventory inv = null;
		
		if ( gridEntity.getGrid() != null)
			inv = gridEntity.getGrid().getCellArray();

		// no network storage to craft from
		if ( inv == null ) return;

		for (int x = 0; x < maxTimesToCraft; x++)
		{
			// A pass crafts only when simulateAdd(rs) returns null; otherwise it is skipped and
			// the loop goes on.
			if (ia.simulateAdd(rs) == null)
			{
				// Available items are read again each pass, after the previous craft has drawn
				// from storage.
				IItemList all = inv.getAvailableItems();
				
				ItemStack extra = ia.addItems( craftItem(who, rs, inv, all) );
				
				// Output the target refuses is dropped at the player and ends crafting for this
				// click.
				if (extra != null)
				{
					List drops = new ArrayList();
					drops.add(extra);
					Platform.spawnDrops(who.field_70170_p, (int) who.field_70165_t, (int) who.field_70163_u, (int) who.field_70161_v, drops);

					return;
				}
			}
		}
	}

}
