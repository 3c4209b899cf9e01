package appeng.me.container;

import appeng.api.IAEItemStack;
import appeng.api.IItemList;
import appeng.api.me.tiles.IGridTileEntity;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.common.network.packets.PacketInvCommand;
import appeng.common.network.packets.PacketMEInventoryUpdate;
import appeng.gui.AppEngContainer;
import appeng.interfaces.INetworkNotifiable;
import appeng.me.NetworkedIMEI;
import appeng.me.gui.GuiTerminal;
import appeng.me.tile.TileController;
import appeng.slot.SlotME;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

// Rows of network slots and the player's slots; the server sends the item list when the screen asks,
// after every click and when the grid reports a change.
public class ContainerTerminal extends AppEngContainer implements INetworkNotifiable
{
	/**
	 * May be null; postUpdate then only stores the list.
	 */
	public GuiTerminal myGui;
	public NetworkedIMEI imeiinv;
	private final int rows;
	private TileController listenTo;

	public ContainerTerminal(InventoryPlayer ip, TileEntity te)
	{
		// Five rows of network slots, with the player's slots from y 122.
		this( ip, te, 5, 122 );
	}

	protected ContainerTerminal(InventoryPlayer ip, TileEntity te, int rows, int playerY)
	{
		super( ip, te );
		this.rows = rows;
		imeiinv = new NetworkedIMEI( te );
		// Network slot i sits at column i % 9, row i / 9, counting from x 8, y 18.
		for (int i = 0; i < rows * 9; i++)
			func_75146_a( new SlotME( imeiinv, i, 8 + i % 9 * 18, 18 + i / 9 * 18 ) );
		addPlayerSlots( ip, 8, playerY );

		// Only a grid whose controller is a TileController is listened to. Otherwise listenTo
		// stays null and no change notices arrive.
		IGridInterface g = te instanceof IGridTileEntity ? ((IGridTileEntity) te).getGrid() : null;
		if ( g != null && g.getController() instanceof TileController )
		{
			listenTo = (TileController) g.getController();
			listenTo.listeners.add( this );
		}
	}

	public int getRows()
	{
		return rows;
	}

	public void requestUpdate()
	{
		try
		{
			// Command 0 asks the server to send the item list.
			PacketDispatcher.sendPacketToServer( new PacketInvCommand( (byte) 0, 0 ).getPacket() );
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public void sendUpdate()
	{
		// Only the server holds an EntityPlayerMP, so on the client this does nothing.
		if ( !(player instanceof EntityPlayerMP) )
			return;
		// With no cell, a null list is sent.
		IMEInventoryHandler cell = imeiinv.provideCell();
		try
		{
			((EntityPlayerMP) player).field_71135_a.func_72567_b( new PacketMEInventoryUpdate( cell == null ? null : cell.getAvailableItems() ).getPacket() );
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	// on the client, the list the server sent
	public void postUpdate(IItemList list)
	{
		imeiinv.setItems( list );
		if ( myGui != null )
			myGui.updateSearch();
	}

	// Only the player's open container is the server's; any other copy stops listening.
	@Override
	public void notifyAddItems(IAEItemStack added)
	{
		// A container that is no longer its player's open one removes itself. The controller
		// notifies from a copy of its list, so removing here is allowed.
		if ( player.field_71070_bA == this )
			sendUpdate();
		else
			listenTo.listeners.remove( this );
	}

	@Override
	public void notifyExtractItems(IAEItemStack removed)
	{
		// An extraction sends the same full list as an addition.
		notifyAddItems( removed );
	}

	@Override
	public void func_75134_a(EntityPlayer p)
	{
		super.func_75134_a( p );
		if ( listenTo != null )
			listenTo.listeners.remove( this );
	}

	// into network storage (as far as power allows); returns what is left
	protected ItemStack addToNetwork(ItemStack is)
	{
		// Relies on slot 0 being a SlotME; the constructor adds network slots before the player's.
		return ((SlotME) field_75151_b.get( 0 )).addToInv( is );
	}

	@Override
	public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer p)
	{
		ItemStack r = null;
		// Ids outside the slot list, such as a click outside the window, get the default handling.
		if ( slotId >= 0 && slotId < field_75151_b.size() && field_75151_b.get( slotId ) instanceof SlotME )
			clickME( (SlotME) field_75151_b.get( slotId ), button, mode, p.field_71071_by );
		else
			r = super.func_75144_a( slotId, button, mode, p );
		// Every click, on any slot, sends the item list again.
		sendUpdate();
		return r;
	}

	// A held stack goes in (one with the right button); an empty hand takes a stack (half with the
	// right button); a shift-click takes a stack into the player's inventory.
	private void clickME(SlotME s, int button, int mode, InventoryPlayer ip)
	{
		ItemStack held = ip.func_70445_o();
		if ( held != null && mode == 0 )
		{
			// One item is split off on a right click, otherwise the whole held stack; whatever is
			// not stored is added back onto it.
			ItemStack left = s.addToInv( held.func_77979_a( button == 1 ? 1 : held.field_77994_a ) );
			if ( left != null )
				held.field_77994_a += left.field_77994_a;
			// If everything was stored, the cursor is left empty.
			ip.func_70437_b( held.field_77994_a > 0 ? held : null );
			return;
		}

		ItemStack shown = s.func_75211_c();
		if ( shown == null )
			return;
		// Takes at most a full stack, and at least one even when the shown size is 0; e.g. 100
		// cobblestone shown gives 64.
		int n = Math.min( shown.func_77976_d(), Math.max( shown.field_77994_a, 1 ) );
		// A right click takes half, rounded up: 64 gives 32 and 5 gives 3.
		if ( button == 1 && mode == 0 )
			n = (n + 1) / 2;
		ItemStack taken = s.func_75209_a( n );
		// On a shift-click, whatever the player's inventory cannot hold goes back into the
		// network.
		if ( mode == 0 )
			ip.func_70437_b( taken );
		else if ( taken != null && !ip.func_70441_a( taken ) )
			s.addToInv( taken );
	}

	// A shift-click on any other slot puts its stack into network storage.
	@Override
	public ItemStack func_82846_b(EntityPlayer p, int slotId)
	{
		Slot s = (Slot) field_75151_b.get( slotId );
		if ( s.func_75216_d() )
			s.func_75215_d( addToNetwork( s.func_75211_c() ) );
		// Returning null keeps the default shift-click handling from repeating the transfer.
		return null;
	}
}
