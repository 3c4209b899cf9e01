/*
 * Client screen for a storage bus that shows its inventory through ContainerStorageBus, with
 * calibrate and item-flow buttons on the left edge and a second tab for the priority screen.
 * Item-flow clicks step the tile's ItemFlow configuration through ConfigureableTileUtil, while
 * calibrate sends a PacketGuiButtonAction to the server. networkedUpdate refreshes the item-flow
 * icon from the tile. setTab opens GUI_PRIORITY at the coordinates kept in dc.
 */
package appeng.me.gui;

import appeng.api.Blocks;
import appeng.api.DimentionalCoord;
import appeng.api.Items;
import appeng.api.config.ItemFlow;
import appeng.api.me.tiles.IConfigureableTile;
import appeng.common.network.packets.PacketGuiButtonAction;
import appeng.gui.AppEngGui;
import appeng.gui.AppEngGuiHandler;
import appeng.gui.AppEngTab;
import appeng.gui.GuiImgButton;
import appeng.me.container.ContainerStorageBus;
import appeng.me.tile.TileStorageBus;
import appeng.util.ConfigureableTileUtil;
import appeng.util.Platform;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiStorageBus extends AppEngGui
{

	EntityPlayer player;
	DimentionalCoord dc;
	
	public GuiStorageBus(InventoryPlayer inventoryPlayer, TileStorageBus tileEntity, IInventory inv)
	{
		super(new ContainerStorageBus(inventoryPlayer, tileEntity, inv));
		field_74195_c = 222;
		// The tile's name is read once here and translated as the title on each foreground draw.
		name = tileEntity.getName();
		
		player = inventoryPlayer.field_70458_d;
		dc = new DimentionalCoord(tileEntity.field_70331_k, tileEntity.field_70329_l, tileEntity.field_70330_m, tileEntity.field_70327_n);
		
		addTab(new AppEngTab("AppEng.Tooltip.StroageBusContents", Blocks.blkStorageBus, 0, true));
		addTab(new AppEngTab("AppEng.Tooltip.StoragePriority", Items.toolQuartzWrench, 1, false));
	}


	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		// Both buttons start at a placeholder spot with index -1; setIconIndex picks their
		// pictures and drawGuiBackgroundLayer positions them.
		field_73887_h.add( cal = new GuiImgButton(32, 32, -1) );
		field_73887_h.add( ioMode = new GuiImgButton(32, 32, -1) );

		cal.setIconIndex( "Calibrate", "ByStorage");
		// The icon shows READ_WRITE until networkedUpdate or a click reads the tile's actual
		// value.
		ioMode.setIconIndex( "ItemFlow", ItemFlow.READ_WRITE.toString() );
		
	}
	
	@Override
	public void networkedUpdate()
	{
		IConfigureableTile ct = (IConfigureableTile) gci.getTile();
		new ConfigureableTileUtil(ct);
		updateBtnIndex(ct);		
	}
	
	void updateBtnIndex(IConfigureableTile ct)
	{
		ioMode.setIconIndex( "ItemFlow", ct.getConfiguration( "ItemFlow" ) );
	}
	
	/**
	 * Set in func_73866_w_, which has to run before useButton, networkedUpdate or a draw uses
	 * them.
	 */
	GuiImgButton cal,ioMode;
	String name;
	
	@Override
	protected void useButton(GuiButton btn, boolean useRight)
	{

		IConfigureableTile ct = (IConfigureableTile) gci.getTile();
		ConfigureableTileUtil cu = new ConfigureableTileUtil(ct);
		
		if ( btn == ioMode )
		{
			if ( useRight )
				cu.prevConfiguration("ItemFlow");
			else
				cu.nextConfiguration("ItemFlow");
		}
		
		// Runs for any button, so a calibrate click also refreshes the item-flow icon.
		updateBtnIndex(ct);

		if ( cal == btn )
		{
			try
			{
				// The packet carries only the StorageBusSetByStorage action and an empty string;
				// if building it throws IOException, the trace is printed and nothing is sent.
				PacketDispatcher.sendPacketToServer( new PacketGuiButtonAction(PacketGuiButtonAction.PlayerTileBtn.StorageBusSetByStorage, "").getPacket() );
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	@Override
	protected void drawGuiForegroundLayer(int mouseX, int mouseY)
	{
		field_73886_k.func_78276_b( StatCollector.func_74838_a( name ), 8, 6, 0x404040);
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "container.inventory" ), 8, (field_74195_c - 96) + 3, 0x404040);
	}

	@Override
	public void setTab(AppEngTab target)
	{
		// Either tab opens the priority GUI, because the target argument is never read.
		Platform.openGui( player, AppEngGuiHandler.GUI_PRIORITY, dc.getWorld(), dc.x, dc.y, dc.z );
	}
	
	@Override
	protected void drawGuiBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{	
			bindTexture("/gui/container.png");
			GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			
			int x = (field_73880_f - field_74194_b) / 2;
			int y = (field_73881_g - field_74195_c) / 2;
			
	    	// Buttons sit 18 pixels left of the panel, calibrate at y + 8 and item flow 18 lower
	    	// at y + 26.
	    	cal.field_73746_c = x - 18;
	    	cal.field_73743_d = y + 8;
	    	ioMode.field_73746_c = x - 18;
	    	ioMode.field_73743_d = y + 8 + 18;

			func_73729_b(x, y, 0, 0, field_74194_b, field_74195_c);
	}
}
