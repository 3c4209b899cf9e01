/*
 * Terminal block variant that keeps BlockTerminal's behaviour but opens the crafting terminal GUI,
 * creates a TileCraftingTerminal and uses its own north face texture.
 */
package appeng.me.block;

import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.gui.AppEngGuiHandler;
import appeng.me.tile.TileCraftingTerminal;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class BlockCraftingTerminal extends BlockTerminal
{

	public BlockCraftingTerminal(AppEngMultiBlock multiBlock, boolean enabled) {
		super(multiBlock, enabled);
		GuiToOpen = AppEngGuiHandler.GUI_CRAFTING_TERMINAL;
		unlocalizedName = "CraftingTerminal";
	}
	
	public TileEntity createNewTileEntity(World w)
	{
		return new TileCraftingTerminal();
	}
	
	@Override
	public Icon getBlockTextureFromSide(int s)
	{
		// Only the north face differs, and every other side is delegated to the base terminal.
		if ( s == ForgeDirection.NORTH.ordinal() )
			return AppEngTextureRegistry.Blocks.MECraftingTerminals[0].get();
		
		return super.getBlockTextureFromSide(s);
	}
	
}
