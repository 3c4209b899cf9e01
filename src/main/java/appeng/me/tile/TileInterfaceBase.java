/*
 * Keeps eight own slots stocked from network storage so that each matches the config slot with the
 * same index, once per update while the tile has a grid and power. Each pass compares the config
 * stack with the held stack. It then either returns the surplus to storage or extracts the
 * shortfall. Config contents and facing are saved and loaded together with the base inventory.
 */
package appeng.me.tile;

import appeng.api.me.tiles.IGridMachine;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.common.AppEngInternalInventory;
import appeng.me.basetiles.TileMEWInventory;
import appeng.util.Platform;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.ForgeDirection;

// Export slot x (the tile's own) is kept at a full stack of the item in config slot x.
public class TileInterfaceBase extends TileMEWInventory implements IGridMachine
{

	/**
	 * Eight config slots, one per own slot by index; the update only reads them and never takes
	 * items out of them.
	 */
	public AppEngInternalInventory config = new AppEngInternalInventory( this, 8 );
	ForgeDirection orientation = ForgeDirection.UP;

	public TileInterfaceBase() {
		super( 8 );
	}

	@Override
	public void updateTileEntity()
	{
		IGridInterface gi = getGrid();
		// Without a grid or without power nothing moves, so the slots stay as they are until both
		// are back.
		IMEInventory mei = gi == null || !isPowered() ? null : gi.getCellArray();
		if ( mei == null )
			return;

		for (int x = 0; x < 8; x++)
		{
			ItemStack want = config.func_70301_a( x );
			ItemStack have = func_70301_a( x );
			// The target is a full stack of the configured item. For example, config cobblestone
			// with a stack size of 64 and 10 held gives a target of 64, so 54 are requested.
			int keep = want == null ? 0 : want.func_77976_d();
			// A slot holding anything other than the configured item gets a target of 0, so all of
			// it is sent back.
			if ( have != null && !Platform.isSameItem( want, have ) )
				keep = 0;
			int n = have == null ? 0 : have.field_77994_a;

			if ( n > keep )
			{
				// What is no longer configured goes back, as far as storage takes it.
				ItemStack back = Platform.addItems( mei, have.func_77979_a( n - keep ) );
				// The surplus is split off the held stack; whatever storage refuses is added back
				// onto it, so no item is lost.
				if ( back != null )
					have.field_77994_a += back.field_77994_a;
				// A slot emptied to zero is set to null rather than left as an empty stack.
				func_70299_a( x, have.field_77994_a > 0 ? have : null );
			}
			else if ( n < keep )
			{
				// The request is a copy of the config stack sized to the shortfall, so the config
				// slot itself is never changed.
				ItemStack req = want.func_77946_l();
				req.field_77994_a = keep - n;
				ItemStack got = Platform.extractItems( mei, req );
				if ( got != null )
				{
					// Extraction may return fewer than asked; the amount returned is added to the
					// count already held and replaces the slot. A null result leaves the slot
					// unchanged.
					got.field_77994_a += n;
					func_70299_a( x, got );
				}
			}
		}
	}

	public void cycleOrientation()
	{
		orientation = Platform.cycleOrientations( orientation, false );
	}

	@Override
	public float getPowerDrainPerTick()
	{
		return 1.0f;
	}

	@Override
	public String func_70303_b()
	{
		return "AppEng.Blocks.Interface";
	}

	@Override
	public boolean func_94042_c()
	{
		return false;
	}

	// Anything put in here that is not configured is sent on to network storage.
	@Override
	public boolean func_94041_b(int slot, ItemStack is)
	{
		return true;
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a( tag );
		config.readFromNBT( tag.func_74775_l( "config" ) );
		// Facing is stored as its ordinal byte and turned back into a direction on load.
		orientation = ForgeDirection.getOrientation( tag.func_74771_c( "ori" ) );
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b( tag );
		NBTTagCompound c = new NBTTagCompound();
		config.writeToNBT( c );
		tag.func_74766_a( "config", c );
		tag.func_74774_a( "ori", (byte) orientation.ordinal() );
	}

}
