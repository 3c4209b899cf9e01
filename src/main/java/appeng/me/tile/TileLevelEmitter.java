/*
 * A cable-attached tile that gives a redstone signal while network storage holds at least amount
 * of its filter item. The server recomputes the state each update. Only when the state changes
 * does it mark the tile for a client update and tell its neighbours. Facing, state and amount
 * travel in the tile packet in the order they are read back, and filter, amount and facing are
 * saved to NBT.
 */
package appeng.me.tile;

import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.common.AppEngInternalInventory;
import appeng.common.AppEngTextureRegistry;
import appeng.me.basetiles.TileCableBase;
import appeng.util.AEItemStack;
import appeng.util.Platform;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.ForgeDirection;

// On (a redstone signal through its block) while network storage holds at least amount of the item in filter slot 0.
public class TileLevelEmitter extends TileCableBase
{

	public AppEngInternalInventory filter = new AppEngInternalInventory( this, 1 );
	/**
	 * The threshold is compared with >=, so 0 turns the emitter on whenever a filter item is set
	 * and storage is reachable, even with none stored.
	 */
	public long amount;
	/**
	 * The face that refuses cable connections.
	 */
	ForgeDirection orientation = ForgeDirection.UP;
	boolean on;

	public boolean isLevelEmitterOn()
	{
		return on;
	}

	public ForgeDirection getCurrentOrientation()
	{
		return orientation;
	}

	public void cycleOrientation()
	{
		orientation = Platform.cycleOrientations( orientation, false );
		// Connections are rechecked because canConnect depends on orientation.
		updateConnections();
	}

	@Override
	public void setOrientationBySide(EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// On placement the tile faces the side that was clicked.
		orientation = ForgeDirection.getOrientation( side );
	}

	// Worked out on the server; clients get it through the tile packet.
	@Override
	public void updateTileEntity()
	{
		if ( Platform.isClient() )
			return;
		IGridInterface gi = getGrid();
		IMEInventory mei = gi == null || !isPowered() ? null : gi.getCellArray();
		ItemStack is = filter.func_70301_a( 0 );
		// Off when there is no grid, no power or no filter. With amount 100, 100 stored is on and
		// 99 is off.
		boolean now = mei != null && is != null && mei.countOfItemType( AEItemStack.create( is ) ) >= amount;
		// Only a change is sent, so a steady state costs no packets or neighbour updates.
		if ( now != on )
		{
			on = now;
			markForUpdate();
			notifyNeightbors();
		}
	}

	// Action 1 sets the amount.
	@Override
	public void actionHandler(EntityPlayerMP player, int action, DataInputStream stream)
	{
		try
		{
			if ( action == 1 )
			{
				// The client sends an int, so an amount set this way stays within int range; if
				// the read fails, the old amount is kept.
				amount = stream.readInt();
				markForUpdate();
			}
		}
		catch (IOException e)
		{
		}
	}

	@Override
	public boolean canConnect(ForgeDirection dir)
	{
		// Cable connects on every side except the facing one.
		return dir != orientation;
	}

	@Override
	public boolean canConnectRedstone(int side)
	{
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		renderCableAt( 0.11, world, x, y, z, block, modelId, renderer, AppEngTextureRegistry.Blocks.MECableClear.get(), true, 0.0 );
		return super.renderWorldBlock( world, x, y, z, block, modelId, renderer );
	}

	@Override
	public void configureTilePacket(DataOutputStream data)
	{
		super.configureTilePacket( data );
		try
		{
			// The field order must match handleTilePacket: facing byte, then state, then amount.
			data.writeByte( orientation.ordinal() );
			data.writeBoolean( on );
			data.writeLong( amount );
		}
		catch (IOException e)
		{
		}
	}

	@Override
	public void handleTilePacket(DataInputStream stream)
	{
		super.handleTilePacket( stream );
		try
		{
			orientation = ForgeDirection.getOrientation( stream.readByte() );
			on = stream.readBoolean();
			amount = stream.readLong();
		}
		catch (IOException e)
		{
		}
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a( tag );
		filter.readFromNBT( tag.func_74775_l( "filter" ) );
		// Facing is read back from its stored ordinal byte.
		amount = tag.func_74763_f( "amount" );
		orientation = ForgeDirection.getOrientation( tag.func_74771_c( "ori" ) );
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b( tag );
		NBTTagCompound c = new NBTTagCompound();
		filter.writeToNBT( c );
		tag.func_74766_a( "filter", c );
		tag.func_74772_a( "amount", amount );
		tag.func_74774_a( "ori", (byte) orientation.ordinal() );
	}

}
