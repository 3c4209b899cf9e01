/*
 * The chest offers its single cell slot to the grid. getCellArray returns one handler when the
 * registry recognises the item, otherwise an empty list. Inventory and priority changes post a
 * GridStorageUpdateEvent while the chest is on a grid. The priority is kept in NBT and set from
 * the screen.
 */
package appeng.me.tile;

import appeng.api.events.GridStorageUpdateEvent;
import appeng.api.me.tiles.ICellContainer;
import appeng.api.me.tiles.IPriorityTile;
import appeng.common.registries.AppEngCellRegistry;
import appeng.gui.AppEngGuiHandler;
import appeng.me.basetiles.TileMEWInventory;
import appeng.util.Platform;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;

// Slot 0 holds a cell; that cell is the chest's storage on its grid.
public class TileChest extends TileMEWInventory implements ICellContainer, IPriorityTile
{

	/**
	 * The controller copies this onto each handler when it builds its cell array.
	 */
	int priority;

	public TileChest() {
		super( 1 );
	}

	@Override
	public List getCellArray()
	{
		List l = new ArrayList();
		// An empty slot or a non-cell item gives an empty list, so the chest adds no storage.
		if ( AppEngCellRegistry.isCell( func_70301_a( 0 ) ) )
			l.add( AppEngCellRegistry.getCellHandler( func_70301_a( 0 ) ) );
		return l;
	}

	@Override
	public int getPriority()
	{
		return priority;
	}

	@Override
	public void setPriority(int p)
	{
		priority = p;
		// Going through func_70296_d makes a priority change post the same storage event as a cell
		// change.
		func_70296_d();
	}

	// A new cell or priority changes the grid's storage.
	@Override
	public void func_70296_d()
	{
		super.func_70296_d();
		// With no grid there is nothing to notify.
		if ( getGrid() != null )
			MinecraftForge.EVENT_BUS.post( new GridStorageUpdateEvent( field_70331_k, getLocation(), getGrid() ) );
	}

	@Override
	public void openGui(EntityPlayer player)
	{
		Platform.openGui( player, AppEngGuiHandler.GUI_CHEST, field_70331_k, field_70329_l, field_70330_m, field_70327_n );
	}

	// Action 1 sets the priority.
	@Override
	public void actionHandler(EntityPlayerMP player, int action, DataInputStream stream)
	{
		try
		{
			// A failed read leaves the priority unchanged.
			if ( action == 1 )
				setPriority( stream.readInt() );
		}
		catch (IOException e)
		{
		}
	}

	@Override
	public String func_70303_b()
	{
		return "AppEng.Blocks.Chest";
	}

	@Override
	public boolean func_94042_c()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		// One item per slot, so the slot holds a single cell.
		return 1;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack is)
	{
		// Only items the cell registry accepts may be inserted, whatever the slot index.
		return AppEngCellRegistry.isCell( is );
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a( tag );
		// A missing key reads as 0.
		priority = tag.func_74762_e( "priority" );
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b( tag );
		tag.func_74768_a( "priority", priority );
	}

}
