/*
 * Acts as the grid for its members. setMembers stores the walk's result and tallies their blocks
 * into parts. getCellArray lazily merges every cell container's handlers into one array with this
 * controller as update target. drawPower sums member drains each tick and pays them from the
 * pooled power of all IMEPowerStorage members. Status text and the parts list reach the client in
 * the tile packet, and item changes fan out to the registered listeners.
 */
package appeng.me.tile;

import appeng.api.IAEItemStack;
import appeng.api.me.tiles.ICellContainer;
import appeng.api.me.tiles.IGridMachine;
import appeng.api.me.tiles.IGridTileEntity;
import appeng.api.me.tiles.IMEPowerStorage;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.common.AppEngConfiguration;
import appeng.interfaces.INetworkNotifiable;
import appeng.me.MEInventoryArray;
import appeng.me.basetiles.TilePoweredBase;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

// The controller is the grid: the grid walk hands it its members, and it pays their power.
public class TileController extends TilePoweredBase implements IGridInterface, INetworkNotifiable
{

	/**
	 * Replaced by setMembers; the power, cell and drawing loops all iterate it, and drawPower
	 * casts every member to IGridTileEntity.
	 */
	List<TileEntity> members = new ArrayList<TileEntity>();
	boolean conflict;
	/**
	 * Built on the first getCellArray call; setMembers and resetCellArray set it back to null to
	 * force a rebuild.
	 */
	IMEInventoryHandler cells;
	/**
	 * Rewritten by updateMsg and synced to the client only when its text changes.
	 */
	String msg = " - {Offline}";
	/**
	 * One stack per block id and damage among the members, its size the count of that block.
	 */
	List<ItemStack> parts = new ArrayList<ItemStack>();
	List<EntityPlayer> craftingPlayers = new ArrayList<EntityPlayer>();

	// Open terminal containers of this grid add themselves here and leave on close.
	public final List<INetworkNotifiable> listeners = new ArrayList<INetworkNotifiable>();

	public TileController() {
		maxStoredPower = getMaxStoredPower();
	}

	@Override
	protected int getMaxStoredPower()
	{
		return 10000;
	}

	@Override
	public Object getController()
	{
		return this;
	}

	public void setMembers(List<TileEntity> found, boolean conflicted)
	{
		members = found;
		conflict = conflicted;
		cells = null;
		parts = new ArrayList<ItemStack>();
		for (TileEntity te : members)
		{
			// Each stack starts at size 0 from the block and metadata at the member's position; an
			// equal stack already in parts is used instead.
			ItemStack is = new ItemStack( te.field_70331_k.func_72798_a( te.field_70329_l, te.field_70330_m, te.field_70327_n ), 0,
					te.field_70331_k.func_72805_g( te.field_70329_l, te.field_70330_m, te.field_70327_n ) );
			for (ItemStack p : parts)
				if ( p.func_77969_a( is ) )
					is = p;
			// The post-increment adds a new stack as it goes from 0 to 1, while a found one just
			// grows; members cable, cable, chest give cable x2 and chest x1.
			if ( is.field_77994_a++ == 0 )
				parts.add( is );
		}
		updateMsg( isPowered() );
	}

	public void resetCellArray()
	{
		cells = null;
	}

	@Override
	public IMEInventory getCellArray()
	{
		if ( cells == null )
		{
			List all = new ArrayList();
			for (TileEntity te : members)
				if ( te instanceof ICellContainer )
					for (Object h : ((ICellContainer) te).getCellArray())
					{
						((IMEInventoryHandler) h).setPriority( ((ICellContainer) te).getPriority() );
						all.add( h );
					}
			cells = MEInventoryArray.getMEInventoryArray( all );
			cells.setUpdateTarget( this );
		}
		return cells;
	}

	// Called by MEGridEvents each server tick.
	public void drawPower()
	{
		float drain = 0;
		for (TileEntity te : members)
			if ( te instanceof IGridMachine )
				drain += ((IGridMachine) te).getPowerDrainPerTick();

		// One result for all members: if the pool cannot cover the whole drain, every member is
		// set unpowered and nothing is drained.
		boolean ok = useMEEnergy( drain, "idle" );
		for (TileEntity te : members)
			((IGridTileEntity) te).setPowerStatus( ok );
		// Set before updateMsg so the message shows this tick's figure.
		lastDrain = drain;
		updateMsg( ok );
	}

	float lastDrain;

	void updateMsg(boolean ok)
	{
		String m = conflict ? " - {Controller Conflict}" : ok ? " - {Online}" : " - {Offline}";
		m += "\n{Energy Used}: " + lastDrain + " {Units / t}";
		m += "\n" + (int) power( false ) + " / " + (int) power( true );
		// The low-power line appears only when unpowered, without a conflict and attached to a
		// grid.
		if ( !conflict && !ok && getGrid() != null )
			m += "\n{Power is low}";
		// Whole strings are compared, so a change in drain or stored power alone also triggers a
		// client update.
		if ( !m.equals( msg ) )
		{
			msg = m;
			markForUpdate();
		}
	}

	// The grid's stored power, or its capacity when max is set.
	double power(boolean max)
	{
		double p = 0;
		for (TileEntity te : members)
			if ( te instanceof IMEPowerStorage )
				p += max ? ((IMEPowerStorage) te).getMEMaxPower() : ((IMEPowerStorage) te).getMECurrentPower();
		return p;
	}

	// The controller and every energy cell of the grid pool their stored power.
	void drain(double amount)
	{
		for (TileEntity te : members)
		{
			// Drains members in list order, each down to zero before the next; 150 from stores
			// holding 100 and 80 leaves 0 and 30.
			if ( amount > 0 && te instanceof IMEPowerStorage )
			{
				IMEPowerStorage s = (IMEPowerStorage) te;
				double take = Math.min( amount, s.getMECurrentPower() );
				s.addMEPower( -take );
				amount -= take;
			}
		}
	}

	@Override
	public boolean useMEEnergy(float amount, String reason)
	{
		if ( !AppEngConfiguration.requirePower )
			return true;
		// The pool is checked first so a payment is all or nothing.
		if ( power( false ) < amount )
			return false;
		drain( amount );
		return true;
	}

	@Override
	public void refundMEEnergy(float amount, String reason)
	{
		if ( !AppEngConfiguration.requirePower )
			return;
		double left = amount;
		for (TileEntity te : members)
			if ( left > 0 && te instanceof IMEPowerStorage )
				left = ((IMEPowerStorage) te).addMEPower( left );
	}

	// Each item moved costs multiplier units.
	@Override
	public int usePowerForAddition(int items, int multiplier)
	{
		// With power off or a non-positive multiplier, every item passes free.
		if ( !AppEngConfiguration.requirePower || multiplier <= 0 )
			return items;
		// Only whole multiples fit; 7 items at 2 units each with 9 stored gives 4 items and drains
		// 8.
		int n = (int) Math.min( items, Math.floor( power( false ) / multiplier ) );
		if ( n <= 0 )
			return 0;
		drain( n * multiplier );
		return n;
	}

	public void notifyAddItems(IAEItemStack is)
	{
		// Iterates a copy because a listener can remove itself while being notified, as
		// ContainerTerminal does.
		for (INetworkNotifiable l : new ArrayList<INetworkNotifiable>( listeners ))
			l.notifyAddItems( is );
	}

	public void notifyExtractItems(IAEItemStack is)
	{
		for (INetworkNotifiable l : new ArrayList<INetworkNotifiable>( listeners ))
			l.notifyExtractItems( is );
	}

	@Override
	public void addCraftingPlayer(EntityPlayer p)
	{
		if ( !craftingPlayers.contains( p ) )
			craftingPlayers.add( p );
	}

	public String getMsg()
	{
		return msg;
	}

	public List getParts()
	{
		return parts;
	}

	@Override
	public void configureTilePacket(DataOutputStream data)
	{
		try
		{
			super.configureTilePacket( data );
			data.writeUTF( msg );
			// Count as a short, then id, damage and count for each part; handleTilePacket reads
			// the same order.
			data.writeShort( parts.size() );
			for (ItemStack is : parts)
			{
				data.writeShort( is.field_77993_c );
				data.writeShort( is.func_77960_j() );
				data.writeInt( is.field_77994_a );
			}
		}
		catch (IOException e)
		{
		}
	}

	@Override
	public void handleTilePacket(DataInputStream stream)
	{
		try
		{
			super.handleTilePacket( stream );
			msg = stream.readUTF();
			List<ItemStack> l = new ArrayList<ItemStack>();
			for (int x = stream.readShort(); x > 0; x--)
			{
				// Parts are built in a fresh list and swapped in at the end, so a read failing
				// midway keeps the old parts.
				ItemStack is = new ItemStack( stream.readShort(), 1, stream.readShort() );
				is.field_77994_a = stream.readInt();
				l.add( is );
			}
			parts = l;
		}
		catch (IOException e)
		{
		}
	}

}
