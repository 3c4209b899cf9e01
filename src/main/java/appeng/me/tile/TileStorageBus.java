/*
 * Exposes the block that the bus faces to an ME grid as a single storage cell. The cell is
 * filtered by a 54-slot configuration inventory and by the read/write mode. Each throttled tick,
 * updateTileEntity compares a fresh listing of the target's items with the previous snapshot and
 * reports each difference to the grid controller. Changes passed in through notifyAddItems and
 * notifyExtractItems are folded into that snapshot, so the next comparison does not report them
 * again. Settings, color, orientation and version are saved to NBT and sent in tile packets, and
 * most changes post a GridStorageUpdateEvent so the grid rebuilds its view of this cell.
 */
package appeng.me.tile;

import appeng.api.IAEItemStack;
import appeng.api.IExternalStorageHandler;
import appeng.api.WorldCoord;
import appeng.api.config.IConfigEnum;
import appeng.api.config.ItemFlow;
import appeng.api.events.GridStorageUpdateEvent;
import appeng.api.events.GridTileConnectivityEvent;
import appeng.api.me.tiles.ICellContainer;
import appeng.api.me.tiles.IColoredMETile;
import appeng.api.me.tiles.IConfigureableTile;
import appeng.api.me.tiles.IDirectionalMETile;
import appeng.api.me.tiles.IGridMachine;
import appeng.api.me.tiles.IPriorityTile;
import appeng.api.me.tiles.IPushable;
import appeng.api.me.tiles.ITileIOCable;
import appeng.api.me.util.IGridInterface;
import appeng.api.me.util.IMEInventory;
import appeng.api.me.util.IMEInventoryHandler;
import appeng.common.AppEng;
import appeng.common.AppEngApi;
import appeng.common.AppEngConfiguration;
import appeng.common.AppEngInternalInventory;
import appeng.common.AppEngTextureRegistry;
import appeng.common.network.IAppEngNetworkTile;
import appeng.gui.AppEngGuiHandler;
import appeng.interfaces.IConfigEnabledTile;
import appeng.interfaces.INetworkNotifiable;
import appeng.interfaces.ISharedTagCompoundCache;
import appeng.interfaces.InvOperation;
import appeng.me.MEICachedInventoryWrapper;
import appeng.me.MEInventoryHandler;
import appeng.me.METhrottle;
import appeng.me.basetiles.TileCableBase;
import appeng.util.AEItemStack;
import appeng.util.ConfigManager;
import appeng.util.InventoryAdaptor;
import appeng.util.ItemList;
import appeng.util.Platform;
import appeng.util.inv.WrapperMCISidedInventory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;

public class TileStorageBus extends TileCableBase implements IConfigEnabledTile, IConfigureableTile,
		INetworkNotifiable, ISharedTagCompoundCache, ICellContainer, IPushable, ITileIOCable, IAppEngNetworkTile,
		IGridMachine, IDirectionalMETile, IColoredMETile, IPriorityTile {

	/**
	 * Side the bus faces. The target block is one step this way, and canConnect refuses cable
	 * connections on this side. The constructor replaces this default with NORTH.
	 */
	ForgeDirection orientation = ForgeDirection.UP;
	int priority = 1;
	/**
	 * Passed to every inventory handler as its flow. In WRITE mode updateTileEntity does not read
	 * the target at all.
	 */
	ItemFlow IOMode;
	METhrottle throttle;
	/**
	 * Item counts last reported to the grid. It stays null until the first processed tick, and
	 * until then the notify methods ignore changes.
	 */
	ItemList oldList;

	/**
	 * Fuzzy or Precision. It chooses fuzzy filter matching in getCellArray, the tip texture and
	 * the display name.
	 */
	public Version ver;

	@Override
	public Version getVersion() {
		return ver;
	}

	ConfigManager config = new ConfigManager(this);

	/**
	 * A value of -1 means uncolored; otherwise it indexes MECableColors. It is stored and sent as
	 * a byte, so the -1 value survives a round trip.
	 */
	int color = -1;

	@Override
	public boolean isColored() {
		return color >= 0;
	}

	@Override
	public void openGui(EntityPlayer player) {
		Platform.openGui(player, AppEngGuiHandler.GUI_STORAGE_BUS, field_70331_k, field_70329_l, field_70330_m,
				field_70327_n);
	}

	@Override
	public AxisAlignedBB extendBusCollision(AxisAlignedBB box) {
			return IOBusCollision(0.1f, orientation, box);
	}

	@Override
	public void actionHandler(EntityPlayerMP player, int action, DataInputStream stream) {
		try {
			// Action 1 is the only action handled: it carries a new priority as an int, which also
			// posts a storage update when a grid is present.
			if (action == 1) {
				this.setPriority(stream.readInt());
				this.markForUpdate();
			}
		} catch (IOException e) {
		}
	}

	@Override
	public void updateTileEntity() {
		// The diff runs only on ticks the throttle allows.
		if (throttle.process()) {
			IGridInterface gi = getGrid();
			if (gi != null) {
				IMEInventory inv = getInv();
				ItemList newList = null;
				// In WRITE mode newList stays empty, so on the first processed tick everything in
				// the previous snapshot is reported as extracted.
				if (inv != null && IOMode != ItemFlow.WRITE)
					newList = (ItemList) inv.getAvailableItems(new ItemList());

				if (oldList == null)
					oldList = new ItemList();

				if (newList == null)
					newList = new ItemList();

				// negate the previous contents and add the current ones, leaving only the differences
				Iterator<IAEItemStack> iter = oldList.iterator();
				// Worked example: old snapshot A×10, target now holds A×7 and B×2. Negating gives
				// A×-10, and adding the new list leaves A×-3 and B×+2. The grid is told 2 B were
				// added and 3 A were extracted.
				while (iter.hasNext()) {
					IAEItemStack is = iter.next();
					is.setStackSize(-is.getStackSize());
				}

				iter = newList.iterator();
				while (iter.hasNext()) {
					IAEItemStack is = iter.next();
					oldList.add(is);
				}

				TileController tc = (TileController) gi.getController();
				iter = oldList.iterator();

				while (iter.hasNext()) {
					IAEItemStack is = iter.next();
					if (is.getStackSize() > 0) {
						throttle.hasAccomplishedWork();
						tc.notifyAddItems(is);
					} else if (is.getStackSize() < 0) {
						throttle.hasAccomplishedWork();
						// notifyExtractItems takes a positive amount, so the sign is flipped in
						// place. This is harmless because the diff list is dropped just below.
						is.setStackSize(-is.getStackSize());
						tc.notifyExtractItems(is);
					}
				}

				// The new listing becomes the snapshot, and the diff list is discarded.
				oldList = newList;
			}
		}
	}

	@Override
	public void InvChanged(IInternalInventory inv, int slot, InvOperation Operation) {
		super.InvChanged(inv, slot, Operation);
		// Only edits to the filter inventory change what this cell accepts, so only those post a
		// storage update.
		if (inv == storeable) {
			MinecraftForge.EVENT_BUS.post(new GridStorageUpdateEvent(field_70331_k, getLocation(), getGrid()));
		}
	}

	public AppEngInternalInventory storeable;

	public TileStorageBus() {

		// Registers the mode with the config manager and sets its starting value to READ_WRITE in
		// the same expression.
		config.RegisterSetting(IOMode = ItemFlow.READ_WRITE);
		ver = Version.Precision;
		storeable = new AppEngInternalInventory(this, 54);
		orientation = ForgeDirection.NORTH;
		throttle = new METhrottle(10, AppEngConfiguration.storageBusMinTickRate,
				AppEngConfiguration.storageBusMinTickRate + 60);
	}

	@Override
	public void setGrid(IGridInterface gi) {
		super.setGrid(gi);
	}

	@Override
	public int getLightValue() {
		return 0;
	}

	@Override
	public int getLightOpacity() {
		return 1;
	}

	@Override
	public void setOrientationBySide(EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		super.setOrientationBySide(player, side, hitX, hitY, hitZ);
		// The clicked side sets the facing, and sneaking flips it to the opposite side.
		orientation = ForgeDirection.getOrientation(side);
		if (player.func_70093_af())
			orientation = orientation.getOpposite();
		// Steps one block against the facing, to the block the bus was placed on. The bus copies
		// the color of that tile when it is a colored ME tile, so it matches the cable it sits on.
		WorldCoord pos = new WorldCoord(field_70329_l, field_70330_m, field_70327_n);
		pos.add(orientation, -1);
		TileEntity te = field_70331_k.func_72796_p(pos.x, pos.y, pos.z);

		if (te instanceof IColoredMETile) {
			IColoredMETile colored = (IColoredMETile) te;
			if (colored.isColored())
				color = colored.getColor();
		}

		// Events are posted only once the tile is loaded into a world.
		if (isLoaded) {
			MinecraftForge.EVENT_BUS.post(new GridTileConnectivityEvent(this, field_70331_k, getLocation()));
			MinecraftForge.EVENT_BUS.post(new GridStorageUpdateEvent(field_70331_k, getLocation(), getGrid()));
		}
	}

	@SideOnly(Side.CLIENT)
	public void renderTipPart(Block block, RenderBlocks renderer, float offset, float Thickness, int x, int y, int z) {
		AppEng.getInstance().AppEngRenderer.setOverrideBlockTexture(block,
				ver == Version.Fuzzy ? AppEngTextureRegistry.Blocks.BlockFuzzyInterface.get()
						: AppEngTextureRegistry.Blocks.BlockInterface.get());

		float offX = orientation.offsetX / 2.0f;
		float offY = orientation.offsetY / 2.0f;
		float offZ = orientation.offsetZ / 2.0f;
		float centerX = 0.5f, centerY = 0.5f, centerZ = 0.5f;

		// Draws one box pushed back from the face by offset. Along the facing axis it is 0.076
		// thick each way; on the other axes it is Thickness. Example, facing UP with offset 0.076
		// and Thickness 0.4375: the box spans Y 0.848 to 1.0 and X 0.0625 to 0.9375.
		centerX += orientation.offsetX * -offset;
		centerY += orientation.offsetY * -offset;
		centerZ += orientation.offsetZ * -offset;

		float thickX = (Math.abs(orientation.offsetX) > 0.1) ? 0.076f : Thickness;
		float thickY = (Math.abs(orientation.offsetY) > 0.1) ? 0.076f : Thickness;
		float thickZ = (Math.abs(orientation.offsetZ) > 0.1) ? 0.076f : Thickness;

		renderer.func_83020_a(centerX + offX - thickX, centerY + offY - thickY, centerZ + offZ - thickZ, centerX + offX
				+ thickX, centerY + offY + thickY, centerZ + offZ + thickZ);
		renderer.func_78570_q(block, x, y, z);
		AppEng.getInstance().AppEngRenderer.setOverrideBlockTexture(block, null);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId,
			RenderBlocks renderer) {
		// This flag is set only around the bus's own parts and cleared before the base class
		// renders.
		renderer.field_78661_f = true;
		Icon cableColor = color == -1 ? AppEngTextureRegistry.Blocks.MECableClear.get()
				: AppEngTextureRegistry.Blocks.MECableColors[color].get();
		renderCableAt(0.11, world, x, y, z, block, modelId, renderer, cableColor, true, 0.0);
		renderCableAt(0.18, world, x, y, z, block, modelId, renderer, AppEngTextureRegistry.Blocks.MECable.get(),
				false, 0.06);

		// Four plates step back from the face and narrow, forming the tip.
		this.renderTipPart(block, renderer, 0.076f, 0.4375f, x, y, z);
		this.renderTipPart(block, renderer, 0.152f, 0.450f, x, y, z);
		this.renderTipPart(block, renderer, 0.228f, 0.3000f, x, y, z);
		this.renderTipPart(block, renderer, 0.304f, 0.1500f, x, y, z);

		renderer.field_78661_f = false;
		super.renderWorldBlock(world, x, y, z, block, modelId, renderer);
		return true;
	}

	@Override
	public NBTTagCompound getSettings() {
		// Only priority, mode and filter are included here; color, orientation and version are
		// left out.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("priority", priority);
		tag.func_74778_a("IOMode", IOMode.toString());

		NBTTagCompound it = new NBTTagCompound();
		if (storeable != null)
			storeable.writeToNBT(it);
		tag.func_74766_a("it", it);
		return tag;
	}

	@Override
	public void restoreSettings(NBTTagCompound tag) {
		// Any failure while reading is ignored, and the update event below is still posted.
		try {
			storeable.readFromNBT(tag.func_74775_l("it"));
			priority = tag.func_74762_e("priority");
			IOMode = (ItemFlow) config.loadSetting(IOMode, tag, "IOMode");

		} catch (Throwable t) {
		}
		MinecraftForge.EVENT_BUS.post(new GridStorageUpdateEvent(field_70331_k, getLocation(), getGrid()));
	}

	@Override
	public void func_70307_a(NBTTagCompound tag) {
		super.func_70307_a(tag);
		color = tag.func_74771_c("co");
		orientation = ForgeDirection.getOrientation(tag.func_74771_c("ori"));

		storeable.readFromNBT(tag.func_74775_l("it"));
		priority = tag.func_74762_e("priority");
		IOMode = (ItemFlow) config.loadSetting(IOMode, tag, "IOMode");

		// A missing or unknown version name falls back to Precision.
		try {
			ver = Version.valueOf(tag.func_74779_i("ver"));
		} catch (IllegalArgumentException err) {
			ver = Version.Precision;
		}

		MinecraftForge.EVENT_BUS.post(new GridStorageUpdateEvent(field_70331_k, getLocation(), getGrid()));
	}

	@Override
	public void func_70310_b(NBTTagCompound tag) {
		super.func_70310_b(tag);
		tag.func_74774_a("co", (byte) color);
		tag.func_74774_a("ori", (byte) orientation.ordinal());
		tag.func_74768_a("priority", priority);
		tag.func_74778_a("ver", ver.toString());
		tag.func_74778_a("IOMode", IOMode.toString());
		NBTTagCompound it = new NBTTagCompound();
		if (storeable != null)
			storeable.writeToNBT(it);
		tag.func_74766_a("it", it);
	}

	@Override
	public Icon getBlockTextureFromSide(ForgeDirection side) {
		return AppEngTextureRegistry.Blocks.MECable.get();
	}

	@Override
	public boolean isBlockNormalCube() {
		return false;
	}

	@Override
	public void setColor(int newColor) {
		color = newColor;
	}

	@Override
	public int getColor() {
		return color;
	}

	@Override
	public void handleTilePacket(DataInputStream stream) {
		try {
			// Old values are kept so a re-render is requested only when color or orientation
			// actually changed.
			ForgeDirection oldOrientation = orientation;
			int oldColor = color;
			super.handleTilePacket(stream);
			// Read order must match configureTilePacket: priority int, then bytes for orientation
			// ordinal, color and version ordinal.
			priority = stream.readInt();
			orientation = ForgeDirection.getOrientation(stream.readByte());
			color = stream.readByte();
			ver = Version.values()[stream.readByte()];
			if (oldColor != color || oldOrientation != orientation)
				markForUpdate();
		} catch (IOException e) {
		}
	}

	@Override
	public void configureTilePacket(DataOutputStream data) {
		try {
			super.configureTilePacket(data);
			data.writeInt(priority);
			data.writeByte(orientation.ordinal());
			data.writeByte(color);
			data.writeByte(ver.ordinal());
		} catch (IOException e) {
		}
	}

	@Override
	public void onNeighborBlockChange() {
		super.onNeighborBlockChange();
		if (getGrid() != null)
			MinecraftForge.EVENT_BUS.post(new GridStorageUpdateEvent(field_70331_k, getLocation(), getGrid()));
	}

	public void cycleOrientation() {
		orientation = Platform.cycleOrientations(orientation, false);
		updateConnections();
	}

	@Override
	public float getHoleThickness(ForgeDirection direction) {
		if (orientation == direction)
			return 0.0625f;
		return super.getHoleThickness(direction);
	}

	@Override
	public boolean canConnect(ForgeDirection dir) {
		// Cables connect on every side except the one the bus faces.
		return dir.ordinal() != orientation.ordinal();
	}

	@Override
	public float getPowerDrainPerTick() {
		return 1.0f;
	}

	@Override
	public IInventory getConfiguration() {
		return storeable;
	}

	@Override
	public boolean canPushItem(ItemStack out) {
		// Returns true only when the adjacent inventory reports that the whole stack fits, which
		// simulateAdd shows by returning null.
		if (out == null)
			return false;
		WorldCoord wc = new WorldCoord(field_70329_l, field_70330_m, field_70327_n);
		wc.add(orientation, 1);
		InventoryAdaptor ia = InventoryAdaptor.getAdaptor(field_70331_k.func_72796_p(wc.x, wc.y, wc.z),
				orientation.getOpposite());
		if (ia != null) {
			return ia.simulateAdd(out) == null;
		}
		return false;
	}

	@Override
	public ItemStack pushItem(ItemStack out) {
		if (out == null)
			return null;
		WorldCoord wc = new WorldCoord(field_70329_l, field_70330_m, field_70327_n);
		wc.add(orientation, 1);
		InventoryAdaptor ia = InventoryAdaptor.getAdaptor(field_70331_k.func_72796_p(wc.x, wc.y, wc.z),
				orientation.getOpposite());
		if (ia != null) {
			// returnValue collects the part that could not be delivered. Grid power limits how
			// many items are attempted, and out is trimmed in place. Example: out 64, power allows
			// 40, and the target leaves 5. returnValue goes 64 → 24 → 29. The result is null only
			// when everything went in. With no adaptor, out comes back unchanged.
			ItemStack returnValue = out.func_77946_l();
			int allowItems = getGrid().usePowerForAddition(out.field_77994_a, 1);

			if (allowItems < out.field_77994_a) {
				out.field_77994_a = allowItems;
				returnValue.field_77994_a -= allowItems;
			} else
				returnValue.field_77994_a = 0;

			if (out.field_77994_a > 0)
				out = ia.addItems(out);

			if (out != null)
				returnValue.field_77994_a += out.field_77994_a;

			if (returnValue.field_77994_a == 0)
				return null;

			return returnValue;
		}

		return out;
	}

	public TileEntity getTarget() {
		WorldCoord wc = getLocation();
		// WorldCoord.add returns the coordinate, and that returned value is used for the lookup.
		wc = wc.add(orientation, 1);
		return field_70331_k.func_72796_p(wc.x, wc.y, wc.z);
	}

	private IMEInventoryHandler getInv() {
		TileEntity te = getTarget();
		if (te != null) {

			// An interface on the same grid is skipped, so the grid never stores into itself
			// through this bus.
			if (te instanceof TileInterfaceBase && ((TileInterfaceBase) te).getGrid() == getGrid())
				return null;

			IMEInventory inv = null;
			// A registered external storage handler is tried first. The plain inventory wrappers
			// below are used only when it yields no inventory.
			IExternalStorageHandler handler = AppEngApi.ExternalStorageHandlers.getHandler(te,
					orientation.getOpposite());
			if (handler != null)
				inv = handler.getInventory(te, orientation.getOpposite());

			if (inv == null) {
				// An interface with no handler inventory is never wrapped as a plain inventory.
				if (te instanceof TileInterfaceBase)
					return null;
				else if (te instanceof TileEntityChest)
					inv = new MEICachedInventoryWrapper(this, Platform.GetChestInv(te), null);
				else if (te instanceof ISidedInventory)
					inv = new MEICachedInventoryWrapper(this, new WrapperMCISidedInventory(
							(ISidedInventory) te, orientation.getOpposite()), InventoryAdaptor.getAdaptor(te,
							orientation.getOpposite()));
				else if (te instanceof IInventory)
					inv = new MEICachedInventoryWrapper(this, (IInventory) te, InventoryAdaptor.getAdaptor(te,
							orientation.getOpposite()));
			}

			if (inv != null) {
				// An inventory that is already a handler is reused with this bus's mode and
				// target, unless it belongs to this same grid.
				if (inv instanceof IMEInventoryHandler) {
					IMEInventoryHandler wrapper = (IMEInventoryHandler) inv;
					wrapper.setUpdateTarget(te);
					wrapper.setFlow(IOMode);
					if (wrapper.getGrid() == getGrid())
						return null;
					return wrapper;
				} else {
					IMEInventoryHandler wrapper = new MEInventoryHandler(inv);
					wrapper.setUpdateTarget(te);
					wrapper.setFlow(IOMode);
					return wrapper;
				}
			}
		}
		return null;
	}

	@Override
	public int getPriority() {
		return priority;
	}

	@Override
	public void setPriority(int p) {
		priority = p;
		if (getGrid() != null)
			MinecraftForge.EVENT_BUS.post(new GridStorageUpdateEvent(field_70331_k, getLocation(), getGrid()));
	}

	public IMEInventoryHandler getReadWriteCell() {
		return getInv();
	}

	@Override
	public List getCellArray() {
		List o = new ArrayList();
		IMEInventoryHandler cell = getInv();
		if (cell != null) {

			// The configured filter comes from the 54-slot inventory. An empty filter is passed as
			// null rather than as an empty list.
			ItemList pl = (ItemList) storeable.getIMEI().getAvailableItems(new ItemList());
			if (pl.size() > 0) {
				cell.setPreformattedItems(pl);
			} else {
				cell.setPreformattedItems(null);
			}

			// The same list is rebuilt on every call, so filter and version changes take effect
			// the next time the grid asks for cells.
			cell.setFuzzyPreformatted(ver == Version.Fuzzy);
			o.add(cell);
			return o;
		}
		return o;
	}

	private class NBTStatus {
		NBTTagCompound mine;
		NBTTagCompound shared;
	}

	@Override
	public String getName() {
		if (ver == Version.Fuzzy)
			return "AppEng.Blocks.StorageBusFuzzy.name";
		return "AppEng.Blocks.StorageBus.name";
	}

	@Override
	public void notifyExtractItems(IAEItemStack removed) {
		if (oldList != null) {
			// Removals are recorded as negative counts on a copy, so the snapshot tracks grid-made
			// changes without touching the caller's stack.
			IAEItemStack i = removed.copy();
			i.setStackSize(-i.getStackSize());
			oldList.add(i);
		}
	}

	@Override
	public void notifyAddItems(IAEItemStack added) {
		if (oldList != null) {
			oldList.add(added);
		}
	}

	class CacheIAEItemStack {

		ItemStack src;
		IAEItemStack stack;

	}

	/**
	 * Per-slot cache of converted stacks. checkCacheSetup discards it whenever the slot count
	 * changes, and getItem expects x to be below that count.
	 */
	CacheIAEItemStack[] itemStackCache = new CacheIAEItemStack[0];

	@Override
	public void checkCacheSetup(int size) {
		if (itemStackCache.length != size)
			itemStackCache = new CacheIAEItemStack[size];
	}

	@Override
	public IAEItemStack getItem(int x, ItemStack is) {

		IAEItemStack aeis = null;
		if (is != null) {
			boolean update = false;
			CacheIAEItemStack cached = itemStackCache[x];

			// A slot with no cache entry, or one without a source stack, always gets a fresh
			// conversion.
			if (cached == null || cached.src == null) {
				update = true;
				aeis = AEItemStack.create(is);
			} else {
				if (cached.src == is) {
					// The same ItemStack instance can change damage in place, so damage is
					// rechecked before the cached conversion is reused.
					if (cached.stack.getItemDamage() != Item.field_77731_bo.getItemDamageFromStack(is)) {
						update = true;
						aeis = AEItemStack.create(is);
					} else {
						aeis = cached.stack;
						// The cached stack's size is refreshed from the live stack on every reuse.
						aeis.setStackSize(is.field_77994_a);
					}
				} else if (cached.src.func_77969_a(is) && cached.src.func_77978_p() == is.func_77978_p()) {
					aeis = cached.stack;
					aeis.setStackSize(is.field_77994_a);
				} else {
					update = true;
					aeis = AEItemStack.create(is);
				}
			}

			if (update) {
				itemStackCache[x] = new CacheIAEItemStack();
				itemStackCache[x].src = is;
				itemStackCache[x].stack = aeis;
			}
		} else
			itemStackCache[x] = null;

		return aeis;
	}

	@Override
	public List getConfigurations() {
		return config.getConfigurations();
	}

	@Override
	public String nextConfiguration(String name) {
		return config.nextConfiguration(name);
	}

	@Override
	public String prevConfiguration(String name) {
		return config.prevConfiguration(name);
	}

	@Override
	public String setConfiguration(String name, String value) {
		return config.setConfiguration(name, value);
	}

	@Override
	public String getConfiguration(String name) {
		return config.getConfiguration(name);
	}

	@Override
	public List getConfiguationOptions(String name) {
		return config.getConfiguationOptions(name);
	}

	@Override
	public void updateSetting(IConfigEnum newValue) {
		// Only ItemFlow values change the mode, but a storage update is posted for any setting.
		if (newValue instanceof ItemFlow)
			IOMode = (ItemFlow) newValue;
		MinecraftForge.EVENT_BUS.post(new GridStorageUpdateEvent(field_70331_k, getLocation(), getGrid()));
	}

	@Override
	public IConfigureableTile getConfigManager() {
		return config;
	}

}
