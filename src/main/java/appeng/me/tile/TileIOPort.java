/*
 * Moves items between storage cells in input slots 0-5 and the grid's cell array, then shifts each
 * finished cell to a free output slot 6-11. On each update the throttle admits, updateTileEntity
 * checks the redstone mode and picks the first input cell. It then fills that cell from the
 * network or empties it into the network, moving up to 768 items per round at 5 energy per
 * attempt. The three mode fields are registered with the ConfigManager, saved to and loaded from
 * NBT, and replaced through updateSetting.
 */
package appeng.me.tile;

import appeng.api.Util;
import appeng.api.config.FullnessMode;
import appeng.api.config.IConfigEnum;
import appeng.api.config.OperationMode;
import appeng.api.config.RedstoneModeInput;
import appeng.api.me.tiles.IConfigureableTile;
import appeng.api.me.tiles.IGridMachine;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.common.AppEngConfiguration;
import appeng.common.AppEngTextureRegistry;
import appeng.common.registries.AppEngCellRegistry;
import appeng.interfaces.IConfigEnabledTile;
import appeng.me.METhrottle;
import appeng.me.basetiles.TileMEWInventory;
import appeng.util.AEItemStack;
import appeng.util.ConfigManager;
import appeng.util.ItemList;
import appeng.util.Platform;

import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Icon;
import net.minecraftforge.common.ForgeDirection;

public class TileIOPort
	extends TileMEWInventory
	implements IConfigEnabledTile, IConfigureableTile, IGridMachine, IInventory, ISidedInventory
{

	@Override
	public boolean requiresRedstoneUpdates()
	{
		return true;
	}

	/**
	 * Paces updateTileEntity; it is told of work both after a transfer and on every redstone
	 * change.
	 */
	METhrottle throttle;

  public TileIOPort()
  {
		// Twelve slots: 0-5 take cells in, 6-11 hold finished cells, matching the inputs and out
		// arrays below.
		super( 12 );
		config.RegisterSetting( fullMode );
		config.RegisterSetting( opMode );
		config.RegisterSetting( rsMode );
		throttle = new METhrottle( 5, AppEngConfiguration.automationMinTickRate, AppEngConfiguration.automationMinTickRate + 320 );
  }

	/**
	 * Scans inputs only, lowest index first, so the same cell keeps being worked until it moves
	 * out; -1 means no cell.
	 */
	public int getNextCell()
	{
		for (int x = 0; x < 6; x++)
		{
			if ( AppEngCellRegistry.isCell( this.func_70301_a( x ) ) )
				return x;
		}
		return -1;
	}

	/**
	 * Moves the whole stack into the first empty output; if all six outputs are full it returns
	 * silently and the cell stays in its input slot.
	 */
	public void moveToOutput(int slot)
	{
		for (int x = 0; x < 6; x++)
		{
			if ( this.func_70301_a( x + 6 ) == null )
			{
				func_70299_a( x + 6, this.func_70301_a( slot ) );
				func_70299_a( slot, null );
				return;
			}
		}
	}

  @Override
  public void func_70310_b(NBTTagCompound tag)
  {
    super.func_70310_b( tag );
    // These keys must match the ones read back in func_70307_a.
    tag.func_74778_a( "op", opMode.toString() );
    tag.func_74778_a( "full", fullMode.toString() );
    tag.func_74778_a( "rs", rsMode.toString() );
  }

  @Override
  public void func_70307_a(NBTTagCompound tag)
  {
    super.func_70307_a( tag );
    opMode = (OperationMode) config.loadSetting( opMode, tag, "op" );
    fullMode = (FullnessMode) config.loadSetting( fullMode, tag, "full" );
    rsMode = (RedstoneModeInput) config.loadSetting( rsMode, tag, "rs" );
  }
	
	@Override
	public void onUpdateRedstone()
	{
		super.onUpdateRedstone();
		// A redstone change counts as work for the throttle.
		throttle.hasAccomplishedWork();
	}

	@Override
	public void updateTileEntity()
	{
		if ( throttle.process() )
		{
			// WhenOff skips the round while powered and WhenOn skips it while unpowered; Ignore
			// never skips.
			if ( rsMode == RedstoneModeInput.WhenOff && getRedstoneState() )
				return;
			
			if ( rsMode == RedstoneModeInput.WhenOn && !getRedstoneState() )
				return;

			IGridInterface gi = getGrid();
			if ( gi != null )
			{
				int slot = this.getNextCell();
				if ( slot >= 0 )
				{
					ItemStack target = func_70301_a( slot );
					IMEInventoryHandler cell = AppEngCellRegistry.getCellHandler( target );

					FullnessMode presentState = null;

					// Free space is checked first, so a cell with no free bytes is Full even if it
					// also reports no used bytes. The state is taken before any transfer this
					// round.
					if ( cell.freeBytes() == 0 )
						presentState = FullnessMode.Full;
					else if ( cell.usedBytes() == 0 )
						presentState = FullnessMode.Empty;
					else
						presentState = FullnessMode.Half;

					boolean didSomething = false;
					// Budget shared by every item type and every pass in this round.
					int remainingPerRound = 768;

					if ( opMode == OperationMode.Fill && presentState != FullnessMode.Full )
					{
						IMEInventory network = this.getGrid().getCellArray();

						List whatToTry;

						// A strictly preformatted cell tries only its listed items; fuzzy and
						// unformatted cells try everything the network reports.
						if ( cell.isPreformatted() )
						{
							if ( cell.isFuzzyPreformatted() )
								whatToTry = ((ItemList) network.getAvailableItems( new ItemList() )).getSharedItems();
							else
								whatToTry = cell.getPreformattedItems();
						}
						else
							whatToTry = ((ItemList) network.getAvailableItems( new ItemList() )).getSharedItems();

						boolean again = false;
						do
						{
							again = false;
							for (ItemStack stack : (List<ItemStack>) whatToTry)
							{
								if ( stack == null )
									continue;

								// Energy is paid before extracting and refunded below when nothing
								// ends up in the cell.
								if ( cell.getAvailableSpaceByItem( AEItemStack.create( stack ), 1L ) > 0 && gi.useMEEnergy( 5, "io port" ) )
								{
									// Requests only what is left of the budget, e.g. after 500
									// items this round the request is 268.
									stack.field_77994_a = remainingPerRound;
									stack = Platform.extractItems( network, stack );
									// If the slot no longer holds the same stack object, the
									// extracted items go back to the network and the type is
									// skipped.
									if ( func_70301_a( slot ) != target )
									{
										Platform.addItems( network, stack );
										continue;
									}

									if ( stack != null )
									{
										int before = stack.field_77994_a;
										// Deducts the whole extraction, then adds back any
										// leftover. E.g. with 64 extracted and 40 accepted, 24
										// return to the network and the budget drops by 40.
										remainingPerRound -= stack.field_77994_a;
										stack = Platform.addItems( cell, stack );

										if ( stack != null )
										{
											remainingPerRound += stack.field_77994_a;
											Platform.addItems( network, stack );
											if ( stack.field_77994_a == before )
											{
												gi.refundMEEnergy( 5, "io port" );
												continue;
											}
										}

										// Any accepted item triggers another full pass over the
										// list.
										again = true;
										didSomething = true;
									}
									else
										gi.refundMEEnergy( 5, "io port" );
								}
							}
						}
						while (again && remainingPerRound > 0);
					}
					else if ( opMode == OperationMode.Empty && presentState != FullnessMode.Empty )
					{
						IMEInventory network = this.getGrid().getCellArray();

						List whatToTry;

						// Emptying tries every item type the cell currently holds.
						whatToTry = ((ItemList) cell.getAvailableItems( new ItemList() )).getSharedItems();

						boolean again = false;
						do
						{
							again = false;
							for (ItemStack stack : (List<ItemStack>) whatToTry)
							{
								if ( stack == null )
									continue;

								// Unlike filling, a failed energy payment here still marks the
								// round as busy, so the cell is not moved out.
								if ( network.getAvailableSpaceByItem( AEItemStack.create( stack ), 1L ) > 0 )
								{
									if ( gi.useMEEnergy( 5, "io port" ) )
									{
										stack.field_77994_a = remainingPerRound;
										stack = Platform.extractItems( cell, stack );

										if ( stack != null )
										{
											int before = stack.field_77994_a;
											remainingPerRound -= stack.field_77994_a;
											stack = Platform.addItems( network, stack );

											if ( stack != null )
											{
												remainingPerRound += stack.field_77994_a;
												Platform.addItems( cell, stack );
												if ( stack.field_77994_a == before )
												{
													gi.refundMEEnergy( 5, "io port" );
													continue;
												}
											}

											again = true;
											didSomething = true;
										}
										else
											gi.refundMEEnergy( 5, "io port" );
									}
									else
									{
										// can't afford the transfer, so we did something
										// but, just do it later..
										didSomething = true;
									}
								}
							}
						}
						while (again && remainingPerRound > 0);
					}

					// A cell leaves only when its pre-transfer state equals fullMode, or when
					// fullMode is Half with Fill or Empty, which accepts any state. E.g. Fill with
					// fullMode Full keeps a Half cell waiting if the network has nothing to give.
					boolean validToContinue = fullMode == presentState;
					if ( opMode == OperationMode.Fill && fullMode == FullnessMode.Half )
						validToContinue = true;
					if ( opMode == OperationMode.Empty && fullMode == FullnessMode.Half )
						validToContinue = true;

					if ( didSomething )
						throttle.hasAccomplishedWork();

					// Moving out costs 1 energy and happens only in a round with no transfer.
					if ( !didSomething && validToContinue && gi.useMEEnergy( 1, "io port" ) )
						moveToOutput( slot );
				}
			}
		}
	}

	@Override
	public Icon getBlockTextureFromSide(ForgeDirection side)
	{
		// Bottom and top get their own textures; the four sides share one.
		if ( side == ForgeDirection.DOWN )
			return AppEngTextureRegistry.Blocks.GenericBottom.get();
		if ( side == ForgeDirection.UP )
			return AppEngTextureRegistry.Blocks.BlockIOPortTop.get();

		return AppEngTextureRegistry.Blocks.BlockIOPortSide.get();
	}

	@Override
	public float getPowerDrainPerTick()
	{
		return 1.0f;
	}

	@Override
	public String func_70303_b()
	{
		return "IO Port";
	}

  /**
   * Field initializers run before the constructor body, so config is ready when settings are
   * registered there.
   */
  ConfigManager config = new ConfigManager( this );
  FullnessMode fullMode = FullnessMode.Empty;
  OperationMode opMode = OperationMode.Empty;
  RedstoneModeInput rsMode = RedstoneModeInput.Ignore;

  @Override
  public List getConfigurations()
  {
    return config.getConfigurations();
  }

  @Override
  public String nextConfiguration(String name)
  {
    return config.nextConfiguration( name );
  }

  @Override
  public String prevConfiguration(String name)
  {
    return config.prevConfiguration( name );
  }

  @Override
  public String setConfiguration(String name, String value)
  {
    return config.setConfiguration( name, value );
  }

  @Override
  public String getConfiguration(String name)
  {
    return config.getConfiguration( name );
  }

  @Override
  public List getConfiguationOptions(String name)
  {
    return config.getConfiguationOptions( name );
  }

	public boolean func_94042_c()
	{
		return true;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack is)
  {
		// Only cells are accepted in any slot, by hand or by automation through func_102007_a.
		return Util.isCell(is);
  }



int inputs[] = { 0, 1, 2, 3, 4, 5 };

	int out[] = { 6, 7, 8, 9, 10, 11 };

	@Override
	public int[] func_94128_d(int sideIndex)
	{
		// Top and bottom expose the output slots; the four horizontal sides expose the inputs.
		ForgeDirection side = ForgeDirection.getOrientation(sideIndex);
		if ( side == ForgeDirection.UP || side == ForgeDirection.DOWN ) 
			return out;
		
		return inputs;
	}

	
	@Override
	public boolean func_102007_a(int slot, ItemStack is, int side) {
		return func_94041_b(slot, is);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack is, int side) {
		// Extraction is allowed from every exposed slot, so side access can also pull cells from
		// the inputs.
		return true;
	}

	@Override
	public void updateSetting(IConfigEnum newValue)
	{
		// Each type is checked separately. A value of any other type changes nothing, but it still
		// reaches the neighbour notification.
		if ( newValue instanceof RedstoneModeInput )
			this.rsMode = (RedstoneModeInput) newValue;
		if ( newValue instanceof OperationMode )
			this.opMode = (OperationMode) newValue;
		if ( newValue instanceof FullnessMode )
			this.fullMode = (FullnessMode) newValue;

		// Neighbours are notified only when field_70331_k is set.
		if ( field_70331_k != null )
			this.notifyNeightbors();
	}

	@Override
	public IConfigureableTile getConfigManager()
	{
		return config;
	}

}
