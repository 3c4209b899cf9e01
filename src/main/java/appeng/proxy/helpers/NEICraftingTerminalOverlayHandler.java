/*
 * Runs on the client when a recipe is chosen in the NEI overlay. It builds a nine-entry ingredient
 * array from the crafting matrix slots and sends it to the server in one packet.
 */
package appeng.proxy.helpers;

import appeng.common.network.packets.PacketNEIRecipe;
import appeng.slot.SlotCraftingMatrix;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.IOverlayHandler;
import codechicken.nei.recipe.IRecipeHandler;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.IOException;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

// Has the server fill the crafting grid with a recipe from network storage: each ingredient
// goes to the grid slot at its recipe position plus the offsets.
public class NEICraftingTerminalOverlayHandler implements IOverlayHandler
{

	/**
	 * Offsets that turn recipe positions into this terminal's slot positions.
	 */
	final int offsetX, offsetY;

	public NEICraftingTerminalOverlayHandler(int offsetX, int offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public void overlayRecipe(GuiContainer gui, IRecipeHandler recipe, int recipeIndex, boolean shift)
	{
		ItemStack[] grid = new ItemStack[9];
		int n = 0;
		// Crafting matrix slots are taken in container order and fill grid indices 0 to 8; any
		// further matrix slots are ignored.
		for (Object o : gui.field_74193_d.field_75151_b)
			if ( o instanceof SlotCraftingMatrix && n < grid.length )
			{
				Slot s = (Slot) o;
				// An ingredient matches when its position plus the offsets equals the slot's
				// position. For example, relx 25 with offsetX -5 matches a slot at x 20. If two
				// ingredients match one slot, the later one wins.
				for (PositionedStack ps : recipe.getIngredientStacks( recipeIndex ))
					if ( ps.relx + offsetX == s.field_75223_e && ps.rely + offsetY == s.field_75221_f )
						grid[n] = ps.item;
				// The index moves on for every matrix slot, so unmatched slots stay null and keep
				// their place.
				n++;
			}

		try
		{
			// If building the packet fails, the error is only printed and nothing is sent.
			PacketDispatcher.sendPacketToServer( new PacketNEIRecipe( grid ).getPacket() );
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

}
