/*
 * Maps a screen id and a block position to a container for the server and a screen for the client,
 * both built on the tile at that position. Both sides return null when there is no tile. The
 * client builds the chest, controller, IO cable, interface and storage bus screens directly. For
 * the other ids it first builds the server's container, then wraps it in the matching screen or
 * else in an amount screen.
 */
package appeng.gui;

import appeng.api.me.tiles.ITileIOCable;
import appeng.me.container.ContainerChest;
import appeng.me.container.ContainerController;
import appeng.me.container.ContainerCraftingTerminal;
import appeng.me.container.ContainerGrinder;
import appeng.me.container.ContainerIOCable;
import appeng.me.container.ContainerInterface;
import appeng.me.container.ContainerLevelEmitter;
import appeng.me.container.ContainerStorageBus;
import appeng.me.container.ContainerTerminal;
import appeng.me.gui.GuiAmount;
import appeng.me.gui.GuiChest;
import appeng.me.gui.GuiController;
import appeng.me.gui.GuiCraftingMonitor;
import appeng.me.gui.GuiCraftingTerminal;
import appeng.me.gui.GuiGrinder;
import appeng.me.gui.GuiIOCable;
import appeng.me.gui.GuiInterface;
import appeng.me.gui.GuiStorageBus;
import appeng.me.gui.GuiTerminal;
import appeng.me.tile.TileChest;
import appeng.me.tile.TileController;
import appeng.me.tile.TileCraftingTerminal;
import appeng.me.tile.TileInterfaceBase;
import appeng.me.tile.TileLevelEmitter;
import appeng.me.tile.TileStorageBus;
import appeng.tech1.tile.TileGrinder;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

// Every screen id, opened on the tile at x, y, z: a container for the server, a screen for the client.
public class AppEngGuiHandler implements IGuiHandler
{
	/**
	 * These ids are the switch cases on both sides; any other id gives null on the server and,
	 * with no container, null on the client.
	 */
	public static final int GUI_TERMINAL = 0, GUI_CRAFTING_TERMINAL = 1, GUI_CHEST = 2, GUI_CONTROLLER = 3, GUI_IO_CABLE = 4, GUI_INTERFACE = 5,
			GUI_STORAGE_BUS = 6, GUI_PRIORITY = 7, GUI_LEVELEMITTER = 8, GUI_POWERRELAY = 9, GUI_CRAFTINGMONITOR = 10, GUI_GRINDER = 11;

	public static final IGuiHandler GUI_Handler = new AppEngGuiHandler();

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity te = world.func_72796_p( x, y, z );
		InventoryPlayer ip = player.field_71071_by;
		// With no tile there is nothing to build a container for.
		if ( te == null )
			return null;
		// Each cast assumes the id matches the tile's class; a wrong pairing throws
		// ClassCastException.
		switch (ID)
		{
			case GUI_TERMINAL:
			// The crafting monitor shares the terminal's container; only its screen differs.
			case GUI_CRAFTINGMONITOR:
				return new ContainerTerminal( ip, te );
			case GUI_CRAFTING_TERMINAL:
				return new ContainerCraftingTerminal( ip, (TileCraftingTerminal) te );
			case GUI_CHEST:
				return new ContainerChest( ip, (TileChest) te );
			case GUI_CONTROLLER:
				return new ContainerController( ip, (TileController) te );
			case GUI_IO_CABLE:
				return new ContainerIOCable( ip, (ITileIOCable) te );
			case GUI_INTERFACE:
				return new ContainerInterface( ip, (TileInterfaceBase) te );
			case GUI_STORAGE_BUS:
				// The storage bus container is also given the bus's storeable field.
				return new ContainerStorageBus( ip, (TileStorageBus) te, ((TileStorageBus) te).storeable );
			case GUI_LEVELEMITTER:
				return new ContainerLevelEmitter( ip, (TileLevelEmitter) te );
			case GUI_GRINDER:
				return new ContainerGrinder( ip, (TileGrinder) te );
			case GUI_PRIORITY:
			case GUI_POWERRELAY:
				// Priority and power relay get the base container, which only holds the tile.
				return new AppEngContainer( ip, te );
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity te = world.func_72796_p( x, y, z );
		InventoryPlayer ip = player.field_71071_by;
		if ( te == null )
			return null;
		switch (ID)
		{
			case GUI_CHEST:
				return new GuiChest( ip, (TileChest) te );
			case GUI_CONTROLLER:
				return new GuiController( ip, (TileController) te );
			case GUI_IO_CABLE:
				return new GuiIOCable( ip, (ITileIOCable) te );
			case GUI_INTERFACE:
				return new GuiInterface( ip, (TileInterfaceBase) te );
			case GUI_STORAGE_BUS:
				return new GuiStorageBus( ip, (TileStorageBus) te, ((TileStorageBus) te).storeable );
		}
		// the other screens take the server's kind of container
		Object c = getServerGuiElement( ID, player, world, x, y, z );
		// Terminal, crafting monitor, crafting terminal and grinder screens wrap the container
		// just built, cast to the type that id produced.
		switch (ID)
		{
			case GUI_TERMINAL:
				return new GuiTerminal( (Container) c );
			case GUI_CRAFTINGMONITOR:
				return new GuiCraftingMonitor( (ContainerTerminal) c );
			case GUI_CRAFTING_TERMINAL:
				return new GuiCraftingTerminal( (ContainerCraftingTerminal) c );
			case GUI_GRINDER:
				return new GuiGrinder( (ContainerGrinder) c );
		}
		// Ids with a container but no screen of their own open the amount screen; these are
		// priority, power relay and also level emitter, whose container is cast to
		// AppEngContainer.
		return c == null ? null : new GuiAmount( (AppEngContainer) c );
	}
}
