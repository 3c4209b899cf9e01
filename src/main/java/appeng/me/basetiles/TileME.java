/*
 * A grid-connected tile base. On its first update call it runs init once, which reads the redstone
 * level when a subclass asks for it and posts a connectivity event for its location. Invalidation
 * posts that event again, but only if the tile had loaded, and then drops the grid, which also
 * switches power off. The power flag is sent to clients: func_70319_e packs what
 * configureTilePacket writes into one byte array under the key "d", and onDataPacket feeds those
 * bytes back through handleTilePacket. Subclasses fill in the empty hooks for ticking, redstone,
 * orientation, inventory changes, actions and rendering.
 */
package appeng.me.basetiles;

import appeng.api.WorldCoord;
import appeng.api.events.GridTileConnectivityEvent;
import appeng.api.me.tiles.IGridTileEntity;
import appeng.api.me.util.IGridInterface;
import appeng.interfaces.InvOperation;
import appeng.me.tile.IInternalInventory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;

public abstract class TileME extends TileEntity implements IGridTileEntity
{

	/**
	 * Set on the first update call so that init runs only once. Invalidation clears it, and its
	 * value there decides whether a second connectivity event is posted.
	 */
	public boolean isLoaded;
	private IGridInterface grid;
	private boolean powered;
	private boolean redstone;

	@Override
	public void func_70316_g()
	{
		// init reads the world field, so it runs on the first update call rather than at
		// construction. On that call it runs before updateTileEntity.
		if ( !isLoaded )
		{
			isLoaded = true;
			init();
		}
		updateTileEntity();
	}

	public void updateTileEntity()
	{
	}

	public void init()
	{
		// Stores the level already present at load, so onNeighborBlockChange reacts only to later
		// changes.
		if ( requiresRedstoneUpdates() )
			redstone = field_70331_k.func_72864_z( field_70329_l, field_70330_m, field_70327_n );
		MinecraftForge.EVENT_BUS.post( new GridTileConnectivityEvent( this, field_70331_k, getLocation() ) );
	}

	@Override
	public void func_70313_j()
	{
		super.func_70313_j();
		// Unloaded tiles are skipped by the grid walk, so the rest of the network re-forms without this one.
		if ( isLoaded )
		{
			isLoaded = false;
			MinecraftForge.EVENT_BUS.post( new GridTileConnectivityEvent( this, field_70331_k, getLocation() ) );
		}
		// This runs whether or not the tile had loaded, and through setGrid it also forces power
		// off.
		setGrid( null );
	}

	@Override
	public IGridInterface getGrid()
	{
		return grid;
	}

	@Override
	public void setGrid(IGridInterface gi)
	{
		grid = gi;
		// Losing the grid means losing power. setPowerStatus(false) clears the flag and, if it was
		// on, marks the block for update.
		if ( gi == null )
			setPowerStatus( false );
	}

	@Override
	public boolean isPowered()
	{
		return powered;
	}

	@Override
	public void setPowerStatus(boolean hasPower)
	{
		// Only a real change marks the block, so repeated calls with the same value do nothing.
		if ( powered != hasPower )
		{
			powered = hasPower;
			markForUpdate();
		}
	}

	@Override
	public WorldCoord getLocation()
	{
		return new WorldCoord( field_70329_l, field_70330_m, field_70327_n );
	}

	public boolean getRedstoneState()
	{
		return redstone;
	}

	/**
	 * Subclasses return true to turn on redstone sampling in init and onNeighborBlockChange. With
	 * false, getRedstoneState stays false.
	 */
	public boolean requiresRedstoneUpdates()
	{
		return false;
	}

	public void onUpdateRedstone()
	{
	}

	public void pulseRedStone()
	{
	}

	public void onNeighborBlockChange()
	{
		if ( requiresRedstoneUpdates() )
		{
			boolean now = field_70331_k.func_72864_z( field_70329_l, field_70330_m, field_70327_n );
			// Hooks fire only when the level flips. For example, a stored false with now true
			// gives onUpdateRedstone then pulseRedStone, and a later change back to false gives
			// only onUpdateRedstone.
			if ( now != redstone )
			{
				redstone = now;
				onUpdateRedstone();
				if ( now )
					pulseRedStone();
			}
		}
	}

	public boolean canConnect(ForgeDirection dir)
	{
		return true;
	}

	public boolean canConnectRedstone(int side)
	{
		return false;
	}

	public void markForUpdate()
	{
		// A null world means the tile has not been placed yet, so there is nothing to mark.
		if ( field_70331_k != null )
			field_70331_k.func_72845_h( field_70329_l, field_70330_m, field_70327_n );
	}

	public void notifyNeightbors()
	{
		if ( field_70331_k != null )
			field_70331_k.func_72898_h( field_70329_l, field_70330_m, field_70327_n, field_70331_k.func_72798_a( field_70329_l, field_70330_m, field_70327_n ) );
	}

	/**
	 * Writes the client sync payload. Overrides must write fields in the same order that
	 * handleTilePacket reads them, because reading is purely positional.
	 */
	public void configureTilePacket(DataOutputStream data)
	{
		try
		{
			data.writeBoolean( powered );
		}
		catch (IOException e)
		{
		}
	}

	public void handleTilePacket(DataInputStream stream)
	{
		try
		{
			// Reads in the order configureTilePacket wrote. If the payload is too short, the
			// caught exception leaves powered unchanged.
			powered = stream.readBoolean();
		}
		catch (IOException e)
		{
		}
	}

	@Override
	public Packet func_70319_e()
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		configureTilePacket( new DataOutputStream( bytes ) );
		NBTTagCompound tag = new NBTTagCompound();
		// The whole payload travels as one byte array under the key "d", which onDataPacket looks
		// up.
		tag.func_74773_a( "d", bytes.toByteArray() );
		return new Packet132TileEntityData( field_70329_l, field_70330_m, field_70327_n, 0, tag );
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData pkt)
	{
		handleTilePacket( new DataInputStream( new ByteArrayInputStream( pkt.field_73331_e.func_74770_j( "d" ) ) ) );
	}

	public void setOrientationBySide(EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
	}

	public void InvChanged(IInternalInventory inv, int slot, InvOperation op)
	{
	}

	public void actionHandler(EntityPlayerMP player, int action, DataInputStream stream)
	{
	}

	public int getLightOpacity()
	{
		// By default a tile is fully opaque and a normal cube; TileCableBase overrides both.
		return 255;
	}

	public int getLightValue()
	{
		return 0;
	}

	public boolean isBlockNormalCube()
	{
		return true;
	}

	// null means the block's own icon.
	public Icon getBlockTextureFromSide(ForgeDirection side)
	{
		return null;
	}

	@SideOnly(Side.CLIENT)
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		return false;
	}

}
