package appeng.me.tile;

import appeng.common.AppEngInternalInventory;

import net.minecraft.nbt.NBTTagCompound;

public class TileCraftingTerminal extends TileTerminal
{

	// The 3x3 crafting grid, row by row; it stays in the terminal between uses.
	public AppEngInternalInventory craftingInv = new AppEngInternalInventory( this, 9 );

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a( tag );
		// Read and written under the key grid; both methods must use the same key.
		craftingInv.readFromNBT( tag.func_74775_l( "grid" ) );
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b( tag );
		NBTTagCompound grid = new NBTTagCompound();
		craftingInv.writeToNBT( grid );
		tag.func_74766_a( "grid", grid );
	}

}
