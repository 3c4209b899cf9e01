package appeng.me.tile;

import appeng.common.AppEngApi;
import appeng.me.basetiles.TileME;

import net.minecraft.nbt.NBTTagCompound;

// The access point: wireless terminals link to it by its serial and reach its grid within RANGE blocks.
public class TileWireless extends TileME
{

	public static final double RANGE = 16;
	/**
	 * A new tile takes System.nanoTime() as its serial; a loaded tile gets its saved serial back.
	 */
	public long serial = System.nanoTime();

	// Findable by serial while it is in a world.
	@Override
	public void func_70312_q()
	{
		super.func_70312_q();
		AppEngApi.LocateableRegistry.register( serial, this );
	}

	@Override
	public void func_70313_j()
	{
		super.func_70313_j();
		// Unregisters under the current serial, which must still be the one that was registered.
		AppEngApi.LocateableRegistry.unregister( serial, this );
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a( tag );
		serial = tag.func_74763_f( "serial" );
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b( tag );
		tag.func_74772_a( "serial", serial );
	}

}
