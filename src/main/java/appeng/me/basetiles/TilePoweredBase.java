/*
 * Keeps an internal power buffer for grid tiles and fills it from three energy APIs: a BuildCraft
 * power provider drawn on each server tick, an IC2 sink that takes injected energy, and a
 * Universal Electricity proxy that is also polled each tick. storedPower and maxStoredPower are
 * the shared state, and each method that adds power calls onUpdatePower so subclasses can react.
 * When the requirePower setting is off, the receiving methods report no demand and hand all
 * offered energy back. The BuildCraft provider is created in init or passed in through
 * setPowerProvider, and ticking skips the BuildCraft draw while it is null.
 */
package appeng.me.basetiles;

import appeng.api.me.tiles.IMEPowerStorage;
import appeng.common.AppEng;
import appeng.common.AppEngConfiguration;
import appeng.util.Platform;

import buildcraft.api.power.IPowerProvider;
import buildcraft.api.power.IPowerReceptor;

import ic2.api.Direction;
import ic2.api.energy.tile.IEnergySink;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

import universalelectricity.core.block.IConnector;

public abstract class TilePoweredBase extends TileME implements IConnector, IPowerReceptor, IEnergySink, IMEPowerStorage
{

	public float maxStoredPower;
	public float storedPower;

	@Override
	public double getMEMaxPower()
	{
		return maxStoredPower;
	}

	@Override
	public double getMECurrentPower()
	{
		return storedPower;
	}

	@Override
	public void updateTileEntity()
	{
		// Power is only gathered on the server, so the client returns before the base update runs.
		if ( Platform.isClient() )
			return;

		super.updateTileEntity();

		if ( pp != null && AppEngConfiguration.requirePower )
		{
			if ( storedPower < maxStoredPower )
			{
				// Asks for one fifth of the gap because each provider unit is credited as five
				// stored units below; with max 100 and stored 40, want is 12, and drawing all 12
				// adds 60, which fills the buffer exactly.
				float want = (maxStoredPower - storedPower) / 5.0f;

				if ( want < 0.0f )
					want = 0.0f;

				// The request is capped by what the provider can hold, and the minimum asked for
				// is 1.0.
				float used = pp.useEnergy( 1.0f, Math.min( want, pp.getMaxEnergyStored() ), true );
				storedPower += used * 5.0f;
				onUpdatePower();
			}
		}

		if ( AppEngConfiguration.requirePower && AppEng.getInstance().UEProxy != null && storedPower < maxStoredPower )
		{
			float needed = maxStoredPower - storedPower;

			if ( needed < 0.0f )
				needed = 0.0f;

			float ratio = 20.0f;
			// Asks the proxy for twenty times the gap and divides the answer by twenty; with a gap
			// of 10 it requests 200, and a full reply of 200 adds 10.
			storedPower += AppEng.getInstance().UEProxy.aquireElectrcity( this, needed * ratio ) / ratio; // power willer be used up one way or another.
			onUpdatePower();
		}

	}

	protected abstract int getMaxStoredPower();

	@Override
	public void func_70313_j()
	{
		// After the base invalidation, the tile is detached from the Universal Electricity proxy
		// if one exists.
		super.func_70313_j();
		if ( AppEng.getInstance().UEProxy != null )
			AppEng.getInstance().UEProxy.invalidate( this );
	}

	@Override
	public void init()
	{
		super.init();
		if ( AppEng.getInstance().PowerMJProxy != null )
			if ( AppEngConfiguration.requirePower )
			{
				// An existing provider, for example one restored by loading, is reused and only
				// reconfigured.
				if ( pp == null )
					pp = AppEng.getInstance().PowerMJProxy.createPowerProvider();
				if ( pp != null )
				{
					pp.configure( 0, 1, 320, 8, 640 );
				}
				field_70331_k.func_72898_h( field_70329_l, field_70330_m, field_70327_n, field_70331_k.func_72798_a( field_70329_l, field_70330_m, field_70327_n ) );
			}
	}

	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter, Direction direction)
	{
		return true;
	}

	@Override
	public int demandsEnergy()
	{
		if ( !AppEngConfiguration.requirePower )
			return 0;

		// IC2 demand is half the gap, floored, because injectEnergy stores two units per unit
		// received; a gap of 7 gives 3, and a full or overfull buffer gives 0.
		int diff = (int) Math.floor( (maxStoredPower - storedPower) / 2.0f );
		return diff > 0 ? diff : 0;
	}

	@Override
	public double addMEPower(double amt)
	{
		if ( !AppEngConfiguration.requirePower )
			return amt; // free!

		storedPower += amt;

		if ( storedPower > maxStoredPower )
		{
			// The overflow is rounded up and returned as the part not accepted; with max 100,
			// stored 95 and amt 7.5, stored becomes 102.5, 3 is returned and stored is clamped to
			// 100.
			int diff = (int) Math.ceil( storedPower - maxStoredPower );
			storedPower = maxStoredPower;
			onUpdatePower();
			return diff; // but you gotta pay some!
		}

		onUpdatePower();
		return 0; // all paid for!
	}

	public void onUpdatePower()
	{

	}

	@Override
	public int injectEnergy(Direction directionFrom, int amount)
	{
		if ( !AppEngConfiguration.requirePower )
			return amount;

		// Each injected unit counts as two stored units, and 0 is returned so nothing is reported
		// as left over.
		storedPower += 2 * amount;
		onUpdatePower();
		return 0;
	}

	@Override
	public int getMaxSafeInput()
	{
		return Integer.MAX_VALUE;
	}

	IPowerProvider pp;

	@Override
	public void setPowerProvider(IPowerProvider provider)
	{
		pp = provider;
	}

	@Override
	public IPowerProvider getPowerProvider()
	{
		return pp;
	}

	@Override
	public void doWork()
	{
	}

	@Override
	public int powerRequest(ForgeDirection d)
	{
		if ( !AppEngConfiguration.requirePower )
			return 0;

		// The cast applies before the division, so the gap is truncated and then integer-divided
		// by 5; a gap of 14.9 becomes 14 and then 2.
		return (int) (maxStoredPower - storedPower) / 5;
	}

	@Override
	public void func_70307_a(NBTTagCompound tagCompound)
	{
		// Any exception while loading is caught and dropped, so fields read before the failure
		// keep their new values and the rest stay as they were.
		try {

			super.func_70307_a( tagCompound );
			storedPower = tagCompound.func_74762_e( "storedPower" );

			if ( AppEng.getInstance().PowerMJProxy != null )
			{
				AppEng.getInstance().PowerMJProxy.loadPowerProvider( this, tagCompound );
			}
		}
		catch (Exception err)
		{
		}
	}

	@Override
	public void func_70310_b(NBTTagCompound tagCompound)
	{
		try {

			super.func_70310_b( tagCompound );
			// Stored power is written as an int, so any fraction is lost across a save and load.
			tagCompound.func_74768_a( "storedPower", (int) storedPower );

			if ( AppEng.getInstance().PowerMJProxy != null )
			{
				AppEng.getInstance().PowerMJProxy.savePowerProvider( this, tagCompound );
			}
		}
		catch (Exception err)
		{
		}
	}

	@Override
	public boolean canConnect(ForgeDirection direction)
	{
		return true;
	}

}
