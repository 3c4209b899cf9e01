/*
 * Stores the cable's colour as an int and carries it through NBT saves and the tile update packet
 * as a single byte. The client redraws only when a packet changes the colour, and rendering picks
 * the inner texture from it.
 */
package appeng.me.tile;

import appeng.api.me.tiles.IColoredMETile;
import appeng.common.AppEngTextureRegistry;
import appeng.me.basetiles.TileCableBase;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.IBlockAccess;

// A coloured cable; BlockCable sets the colour of the tiles it creates, a bare new TileCable is uncoloured.
public class TileCable extends TileCableBase implements IColoredMETile
{

	/**
	 * Any negative value counts as uncoloured; non-negative values index MECableColors, so they
	 * must stay within that array.
	 */
	int color = -1;

	@Override
	public boolean isColored()
	{
		return color >= 0;
	}

	@Override
	public int getColor()
	{
		return color;
	}

	@Override
	public void setColor(int c)
	{
		color = c;
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a( tag );
		// A tag without co reads as 0, which is a colour; -1 survives a save because it is written
		// as byte -1.
		color = tag.func_74771_c( "co" );
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b( tag );
		tag.func_74774_a( "co", (byte) color );
	}

	@Override
	public void configureTilePacket(DataOutputStream data)
	{
		try
		{
			super.configureTilePacket( data );
			// Written after the base data, at the same position handleTilePacket reads it.
			data.writeByte( color );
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
			int old = color;
			color = stream.readByte();
			// Only a real change marks the block for update, so repeated packets with the same
			// colour cause no re-render.
			if ( old != color )
				markForUpdate();
		}
		catch (IOException e)
		{
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		// Two passes: the inner core at 0.11 with the colour or clear texture, then the 0.18
		// sleeve with the plain cable texture. The renderer flag is set only around these two
		// calls.
		renderer.field_78661_f = true;
		renderCableAt( 0.11, world, x, y, z, block, modelId, renderer, color < 0 ? AppEngTextureRegistry.Blocks.MECableClear.get()
				: AppEngTextureRegistry.Blocks.MECableColors[color].get(), true, 0.0 );
		renderCableAt( 0.18, world, x, y, z, block, modelId, renderer, AppEngTextureRegistry.Blocks.MECable.get(), false, 0.06 );
		renderer.field_78661_f = false;
		return super.renderWorldBlock( world, x, y, z, block, modelId, renderer );
	}

}
