/*
 * Runs an import bus that sits on an ME cable, faces one side, and moves items from the inventory
 * in front of it into the grid's storage cells. updateTileEntity (throttled ticks) and
 * pulseRedStone (redstone pulses) check the redstone mode and then call InputItems. InputItems
 * spends an item budget over the filter slots, and calls PullItem once per filter. PullItem
 * simulates the removal, works out how much storage will accept, pays energy, and only then really
 * moves the items. Settings and filters are saved to NBT and can be copied as a settings tag,
 * while orientation, color and version also travel in tile packets.
 */
package appeng.me.tile;

import appeng.api.IAEItemStack;
import appeng.api.WorldCoord;
import appeng.api.config.FuzzyMode;
import appeng.api.config.IConfigEnum;
import appeng.api.config.RedstoneModeInput;
import appeng.api.config.StackModeInput;
import appeng.api.me.tiles.IColoredMETile;
import appeng.api.me.tiles.IConfigureableTile;
import appeng.api.me.tiles.IDirectionalMETile;
import appeng.api.me.tiles.IGridMachine;
import appeng.api.me.tiles.ITileIOCable;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.common.AppEng;
import appeng.common.AppEngConfiguration;
import appeng.common.AppEngTextureRegistry;
import appeng.common.network.IAppEngNetworkTile;
import appeng.interfaces.IConfigEnabledTile;
import appeng.me.METhrottle;
import appeng.me.basetiles.TileCableBase;
import appeng.render.AppEngBlockRenderer;
import appeng.util.ConfigManager;
import appeng.util.InventoryAdaptor;
import appeng.util.ItemList;
import appeng.util.Platform;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.ForgeDirection;

public class TileInputCable extends TileCableBase implements ITileIOCable, IConfigEnabledTile, IConfigureableTile,
		IDirectionalMETile, IAppEngNetworkTile, IGridMachine, IColoredMETile
{

	// Orientation
	ForgeDirection orientation;

	// color
	int color;

	// filter inventory
	public AEAppEngInternalInventory item;

	/**
	 * Selects the behaviour. Basic has no redstone connection, no copyable settings and wider tip
	 * geometry, and Fuzzy switches matching to fuzzyMode. The constructor sets Precision, and so
	 * does loading when the saved name is not a valid constant.
	 */
	public ITileIOCable.Version ver;

	@Override
	public boolean requiresRedstoneUpdates()
	{
		return true;
	}

	@Override
	public AxisAlignedBB extendBusCollision(AxisAlignedBB b)
	{
		// The Basic bus gets a 0.3 collision tip and the others get 0.2, the same widths
		// getHoleThickness uses for the front face.
		if ( ver == ITileIOCable.Version.Basic )
			return IOBusCollision( 0.3f, orientation, b );
		else
			return IOBusCollision( 0.2f, orientation, b );
	}

	// color!
	@Override
	public boolean isColored()
	{
		// The constructor sets -1 to mean uncolored; any value of zero or more is used directly as
		// an index into MECableColors when rendering.
		return color >= 0;
	}

	// configuration
	ConfigManager config; // configuration of the tile...

	RedstoneModeInput rsMode;
	StackModeInput sMode; // stacks or 1?
	/**
	 * The throttle is shared by several steps: process() gates each tick, getMultipler() scales
	 * the batch size, and hasAccomplishedWork() is signalled by PullItem on success and by every
	 * redstone change.
	 */
	METhrottle throttle; // Throttles how often the bus works
	FuzzyMode fuzzyMode;

	@Override
	public Version getVersion()
	{
		return ver;
	}

	public TileInputCable() {
		config = new ConfigManager( this ); // get the config manager.

		color = -1;
		orientation = ForgeDirection.UP;

		// Each setting is registered with the ConfigManager so the configuration methods below can
		// list and cycle it; updateSetting copies a changed value back into the matching field.
		config.RegisterSetting( rsMode = RedstoneModeInput.Ignore ); // create
																		// a
																		// config
		config.RegisterSetting( sMode = StackModeInput.Single ); // and create
																	// it!
		config.RegisterSetting( fuzzyMode = FuzzyMode.Percent_99 ); // setup
																	// now!

		ver = ITileIOCable.Version.Precision;
		// Eight filter slots, each holding at most one item. When all of them are empty,
		// InputItems pulls any item.
		item = new AEAppEngInternalInventory( this, 8 );
		item.setMaxStackSize( 1 );
		throttle = new METhrottle( 5, AppEngConfiguration.automationMinTickRate, AppEngConfiguration.automationMinTickRate + 110 );
	}

	@Override
	public void setOrientationBySide(EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		super.setOrientationBySide( player, side, hitX, hitY, hitZ );
		orientation = ForgeDirection.getOrientation( side );

		// reverses it.
		if ( player.func_70093_af() )
			orientation = orientation.getOpposite();

		// if the target is a colored Cable, become that color.
		WorldCoord pos = new WorldCoord( field_70329_l, field_70330_m, field_70327_n );
		// Steps one block against the facing, to the block the bus was placed on; for example,
		// facing UP at y=64 checks y=63.
		pos.add( orientation, -1 );
		TileEntity te = field_70331_k.func_72796_p( pos.x, pos.y, pos.z );
		if ( te instanceof IColoredMETile )
		{
			// Only a neighbour that is already colored is copied, so placing on a clear cable
			// leaves color unchanged.
			if ( ((IColoredMETile) te).isColored() )
				color = ((IColoredMETile) te).getColor();
		}
	}

	@Override
	public void setPowerStatus(boolean _hasPower)
	{
		super.setPowerStatus( _hasPower );
	}

	@Override
	public int getLightOpacity()
	{
		return 1;
	}

	@SideOnly(Side.CLIENT)
	public void renderTipPart(Block block, RenderBlocks renderer, float offset, float Thickness, float DirectionalThickness, int x, int y, int z)
	{
		AppEngBlockRenderer AppEngRenderer = AppEng.getInstance().AppEngRenderer;

		AppEngRenderer.setOverrideBlockTexture( block, ver == Version.Fuzzy ? AppEngTextureRegistry.Blocks.BlockFuzzyInterface.get() : AppEngTextureRegistry.Blocks.BlockInterface.get() );

		// Half-block offsets move the box centre to the face the bus points at, and offset then
		// pulls it back toward the middle. For UP with offset 0.076: centerY = 0.424, the centre
		// is 0.924, and a directional thickness of 0.076 spans y 0.848 to 1.0.
		float offX = orientation.offsetX / 2.0f;
		float offY = orientation.offsetY / 2.0f;
		float offZ = orientation.offsetZ / 2.0f;

		float centerX = 0.5f;
		float centerY = 0.5f;
		float centerZ = 0.5f;

		centerX += orientation.offsetX * -offset;
		centerY += orientation.offsetY * -offset;
		centerZ += orientation.offsetZ * -offset;

		// Along the facing axis the half-size is DirectionalThickness, and across it Thickness;
		// for UP with Thickness 0.3, x and z span 0.2 to 0.8.
		float thickX = Math.abs( orientation.offsetX ) > 0.1 ? DirectionalThickness : Thickness;
		float thickY = Math.abs( orientation.offsetY ) > 0.1 ? DirectionalThickness : Thickness;
		float thickZ = Math.abs( orientation.offsetZ ) > 0.1 ? DirectionalThickness : Thickness;

		renderer.func_83020_a( centerX + offX - thickX, centerY + offY - thickY, centerZ + offZ - thickZ, centerX + offX + thickX, centerY + offY + thickY, centerZ + offZ + thickZ );
		renderer.func_78570_q( block, x, y, z );

		// Clears the texture override so later drawing in the same pass uses the block's normal
		// textures.
		AppEngRenderer.setOverrideBlockTexture( block, null );

	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		renderer.field_78661_f = true; // mark it so that the color and shit dont mess shit up.

		// -1 picks the clear cable texture, and any other value indexes MECableColors directly.
		Icon cableColor = color == -1 ? AppEngTextureRegistry.Blocks.MECableClear.get() : AppEngTextureRegistry.Blocks.MECableColors[color].get();

		// rederCableAt.
		renderCableAt( 0.11, world, x, y, z, block, modelId, renderer, cableColor, true, 0.0 );
		renderCableAt( 0.18, world, x, y, z, block, modelId, renderer, AppEngTextureRegistry.Blocks.MECable.get(), false, 0.06 );
		// Basic draws two tip layers; the other versions draw four layers that step outward by
		// 0.076 and narrow from 0.3 to 0.15.
		if ( ver == Version.Basic )
		{
			renderTipPart( block, renderer, 0.0760f, 0.2f, 0.0760f, x, y, z );
			renderTipPart( block, renderer, 0.3040f, 0.1f, 0.2f, x, y, z );
		}
		else
		{
			renderTipPart( block, renderer, 0.0760f, 0.3f, 0.0760f, x, y, z );
			renderTipPart( block, renderer, 0.1520f, 0.25f, 0.0760f, x, y, z );
			renderTipPart( block, renderer, 0.22799999f, 0.2f, 0.0760f, x, y, z );
			renderTipPart( block, renderer, 0.3040f, 0.15f, 0.0760f, x, y, z );
		}

		renderer.field_78661_f = false; // reset and go back to
										// normal!
		super.renderWorldBlock( world, x, y, z, block, modelId, renderer );
		return true;
	}

	@Override
	public NBTTagCompound getSettings()
	{
		// A Basic bus has no settings to copy, so null is returned.
		if ( getVersion() == Version.Basic )
			return null;

		NBTTagCompound tag = new NBTTagCompound();

		tag.func_74778_a( "rsMode", rsMode.toString() );
		tag.func_74778_a( "sMode", sMode.toString() );
		tag.func_74778_a( "fzMode", fuzzyMode.toString() );

		NBTTagCompound it = new NBTTagCompound();
		if ( item != null )
			item.writeToNBT( it );

		tag.func_74766_a( "it", it );

		return tag;
	}

	@Override
	public void restoreSettings(NBTTagCompound tag)
	{
		// Any failure is swallowed part-way through. Steps that already ran keep their new values,
		// and later modes keep their current ones.
		try
		{
			item.readFromNBT( tag.func_74775_l( "it" ) );

			rsMode = (RedstoneModeInput) config.loadSetting( rsMode, tag, "rsMode" );
			sMode = (StackModeInput) config.loadSetting( sMode, tag, "sMode" );
			fuzzyMode = (FuzzyMode) config.loadSetting( fuzzyMode, tag, "fzMode" );
		}
		catch (Throwable te)
		{
			// invalid settings are ignored
		}

	}

	@Override
	public void func_70307_a(NBTTagCompound nbt)
	{
		super.func_70307_a( nbt );
		// Color was written as a byte, so the uncolored value -1 reads back as -1.
		color = nbt.func_74771_c( "co" );
		orientation = ForgeDirection.getOrientation( nbt.func_74771_c( "ori" ) );
		item.readFromNBT( nbt.func_74775_l( "it" ) );

		rsMode = (RedstoneModeInput) config.loadSetting( rsMode, nbt, "rsMode" );
		sMode = (StackModeInput) config.loadSetting( sMode, nbt, "sMode" );
		fuzzyMode = (FuzzyMode) config.loadSetting( fuzzyMode, nbt, "fzMode" );

		try
		{
			// The version is saved by constant name; a name that valueOf rejects falls back to
			// Precision.
			ver = ITileIOCable.Version.valueOf( nbt.func_74779_i( "ver" ) );
		}
		catch (IllegalArgumentException err)
		{
			ver = ITileIOCable.Version.Precision;
		}

	}

	@Override
	public void func_70310_b(NBTTagCompound nbt)
	{
		super.func_70310_b( nbt );
		// Orientation and color are stored as bytes here, while ver is saved by name rather than
		// by ordinal as in packets.
		nbt.func_74774_a( "co", (byte) color );
		nbt.func_74774_a( "ori", (byte) orientation.ordinal() );

		nbt.func_74778_a( "rsMode", rsMode.toString() );
		nbt.func_74778_a( "sMode", sMode.toString() );
		nbt.func_74778_a( "fzMode", fuzzyMode.toString() );
		nbt.func_74778_a( "ver", ver.toString() );

		NBTTagCompound it = new NBTTagCompound();
		if ( item != null )
			item.writeToNBT( it );

		nbt.func_74766_a( "it", it );
	}

	@Override
	public boolean isBlockNormalCube()
	{
		return false;
	}

	@Override
	public void setColor(int newColor)
	{
		color = newColor;
	}

	@Override
	public int getColor()
	{
		return color;
	}

	@Override
	public void handleTilePacket(DataInputStream stream)
	{
		try
		{
			// The old values are captured first so that a re-render is requested only when color
			// or orientation really changed; a change of version alone does not trigger one.
			ForgeDirection oldOrientation = orientation;
			int oldColor = color;
			super.handleTilePacket( stream );
			orientation = ForgeDirection.getOrientation( stream.readByte() );
			color = stream.readByte();
			// The ordinal indexes values(), so this read order must stay in step with
			// configureTilePacket.
			ver = ITileIOCable.Version.values()[stream.readByte()];
			if ( oldColor != color || oldOrientation != orientation )
				markForUpdate();
		}
		catch (IOException e)
		{
		}
	}

	@Override
	public void configureTilePacket(DataOutputStream data)
	{
		try
		{
			super.configureTilePacket( data );
			// Written after the base class data in the order orientation, color, version, which
			// handleTilePacket reads back in the same order.
			data.writeByte( orientation.ordinal() );
			data.writeByte( color );
			data.writeByte( ver.ordinal() );
		}
		catch (IOException e)
		{
		}
	}

	@Override
	public boolean canConnectRedstone(int side)
	{
		// Only Basic refuses redstone; the other versions connect on every side.
		return ver != Version.Basic;
	}

	/**
	 * Returns how many items were moved, or 0 when there is no adaptor, grid or cell array,
	 * nothing fits, or energy runs out. A null filter matches any item.
	 */
	public int PullItem(int remainingItems, InventoryAdaptor ia, IAEItemStack filter)
	{
		if ( ia != null )
		{
			ItemStack canGet = null;

			if ( ver == ITileIOCable.Version.Fuzzy )
				canGet = ia.simulateSimilarRemove( remainingItems, Platform.getSharedItemStack( filter ), fuzzyMode );
			else
				canGet = ia.simulateRemove( remainingItems, Platform.getSharedItemStack( filter ) );

			IGridInterface gi = getGrid();

			if ( canGet != null && gi != null )
			{
				IMEInventory mei = gi.getCellArray();
				if ( mei == null )
					return 0;

				// The returned stack is the part storage would not take, so Amount is what fits.
				// If 64 are offered and 10 are left over, Amount is 54.
				ItemStack is = Platform.calculateItemAddition( mei, canGet );

				int Amount = canGet.field_77994_a;
				if ( is != null )
					Amount -= is.field_77994_a;

				if ( Amount > 0 )
				{
					// Energy costs three units per item in Stack mode and one otherwise; 54 items
					// in Stack mode cost 162. Items are removed only after this charge succeeds.
					if ( gi.useMEEnergy( Amount * (sMode == StackModeInput.Stack ? 3 : 1), "input bus: " + ver ) )
					{
						ItemStack itemsRemoved = null;

						if ( ver == ITileIOCable.Version.Fuzzy )
							itemsRemoved = ia.removeSimilarItems( Amount, Platform.getSharedItemStack( filter ), fuzzyMode );
						else
							itemsRemoved = ia.removeItems( Amount, Platform.getSharedItemStack( filter ) );

						if ( itemsRemoved != null )
						{
							// Tells the throttle that work was done, but only when items were
							// actually removed.
							throttle.hasAccomplishedWork();
							Platform.addItems( mei, itemsRemoved );
							return itemsRemoved.field_77994_a;
						}
					}
				}
			}
		}

		return 0;
	}

	// input items...
	public void InputItems()
	{
		// An unpowered bus does nothing, even when the throttle or a pulse triggers it.
		if ( !isPowered() )
			return;

		WorldCoord wc = new WorldCoord( field_70329_l, field_70330_m, field_70327_n );
		// Targets the block in front of the bus and opens it from the side facing the bus.
		wc.add( orientation, 1 );
		InventoryAdaptor ia = InventoryAdaptor.getAdaptor( field_70331_k.func_72796_p( wc.x, wc.y, wc.z ), orientation.getOpposite() );

		// The base batch is 64 items or 1. Throttled modes scale it by the multiplier, while
		// OnPulse moves exactly one base batch per pulse.
		int remainingItems = sMode == StackModeInput.Stack ? 64 : 1;
		if ( rsMode != RedstoneModeInput.OnPulse )
			remainingItems = (int) (remainingItems * throttle.getMultipler()); // If
																				// throttling,
																				// bursts
																				// of
																				// items
																				// are
																				// good!

		int diff = 0;
		// Passes repeat while budget remains and the last pass moved something, so a pass that
		// moves nothing ends the loop. For example, with a budget of 64, filter A gives 20 and
		// filter B gives 10, leaving 34, so another pass runs.
		do
		{
			diff = 0;
			ItemList options = (ItemList) item.getIMEI().getAvailableItems( new ItemList() );

			if ( options.size() == 0 )
			{
				int td = PullItem( remainingItems, ia, null );
				remainingItems -= td;
				diff += td;
			}
			else
			{
				for (IAEItemStack filter : options)
				{
					if ( remainingItems > 0 )
					{
						int td = PullItem( remainingItems, ia, filter );
						remainingItems -= td;
						diff += td;
					}
				}
			}

		}
		while (remainingItems > 0 && diff > 0);
	}

	@Override
	public void onUpdateRedstone()
	{
		super.onUpdateRedstone();
		// A redstone change is reported to the throttle as work, the same signal PullItem gives
		// after moving items.
		throttle.hasAccomplishedWork();
	}

	@Override
	public void updateTileEntity()
	{
		// OnPulse matches none of these branches, so in that mode only pulseRedStone moves items.
		if ( throttle.process() )
		{
			if ( rsMode == RedstoneModeInput.Ignore )
				InputItems();
			else if ( rsMode == RedstoneModeInput.WhenOff && !getRedstoneState() )
				InputItems();
			else if ( rsMode == RedstoneModeInput.WhenOn && getRedstoneState() )
				InputItems();
		}
	}

	@Override
	public void pulseRedStone()
	{
		if ( rsMode == RedstoneModeInput.OnPulse )
			InputItems();
	}

	public void cycleOrientation()
	{
		orientation = Platform.cycleOrientations( orientation, false );
		// Connections are refreshed because canConnect depends on the orientation.
		updateConnections();
	}

	@Override
	public float getHoleThickness(ForgeDirection direction)
	{
		// The front face's hole matches the collision tip width of the version.
		if ( orientation == direction )
			return getVersion() == ITileIOCable.Version.Basic ? 0.3f : 0.2f;
		return super.getHoleThickness( direction );
	}

	// stack mode drains 2AE/t, single mode 1AE/t.
	@Override
	public float getPowerDrainPerTick()
	{
		return sMode == StackModeInput.Stack ? 2.0f : 1.0f;
	}

	@Override
	public boolean canConnect(ForgeDirection dir)
	{
		// The cable connects on every side except the one the bus faces.
		return dir.ordinal() != orientation.ordinal();
	}

	// config handler...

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

	@Override
	public IInventory getConfiguration()
	{
		// The filter slots double as the configuration inventory.
		return item;
	}

	@Override
	public String getName()
	{
		// Returns a localization key for each version; any unlisted value gives the plain text
		// "Undefined".
		switch (ver)
		{
			case Basic:
				return "AppEng.Blocks.ImportBus.name";
			case Precision:
				return "AppEng.Blocks.ImportBusPrecision.name";
			case Fuzzy:
				return "AppEng.Blocks.ImportBusFuzzy.name";
			default:
				return "Undefined";
		}
	}

	@Override
	public void updateSetting(IConfigEnum newValue)
	{
		// Each type is checked on its own, so a value of any other enum type changes nothing.
		if ( newValue instanceof FuzzyMode )
			fuzzyMode = (FuzzyMode) newValue;

		if ( newValue instanceof RedstoneModeInput )
			rsMode = (RedstoneModeInput) newValue;

		if ( newValue instanceof StackModeInput )
			sMode = (StackModeInput) newValue;
	}

	@Override
	public IConfigureableTile getConfigManager()
	{
		return config;
	}
}
