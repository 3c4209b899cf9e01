/*
 * Client screen for a chest tile that shows its contents through ContainerChest, adds sort-order
 * and sort-direction image buttons, and offers a second tab that opens the priority screen. The
 * constructor stores the player and the tile's world coordinates in dc so setTab can open a
 * different GUI at the same block. func_73866_w_ creates the two buttons and has to run before
 * drawGuiBackgroundLayer or useButton touches them. Sort settings live in static
 * AppEngConfiguration fields, so a click changes them globally, saves the configuration at once
 * and then calls resetSearch on the container's imeiinv.
 */
package appeng.me.gui;

import appeng.api.Blocks;
import appeng.api.DimentionalCoord;
import appeng.api.Items;
import appeng.api.config.SortDir;
import appeng.api.config.SortOrder;
import appeng.common.AppEng;
import appeng.common.AppEngConfiguration;
import appeng.gui.AppEngGui;
import appeng.gui.AppEngGuiHandler;
import appeng.gui.AppEngTab;
import appeng.gui.GuiImgButton;
import appeng.me.container.ContainerChest;
import appeng.me.tile.TileChest;
import appeng.util.Platform;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiChest extends AppEngGui
{
	EntityPlayer player;
	DimentionalCoord dc;
	
	public GuiChest(InventoryPlayer inventoryPlayer, TileChest tileEntity)
	{
		super(new ContainerChest(inventoryPlayer, tileEntity));
		// field_74195_c is 246 here; the foreground places the inventory label from it at 246 - 96
		// + 5 = 155, and the background centring and blit use the same value.
		field_74195_c = 246;
		player = inventoryPlayer.field_70458_d;
		// setTab reads these coordinates later to open the priority GUI at this block.
		dc = new DimentionalCoord(tileEntity.field_70331_k, tileEntity.field_70329_l, tileEntity.field_70330_m, tileEntity.field_70327_n);
		
		// Two tabs are registered, but every tab choice goes through setTab below, which never
		// looks at which tab was picked.
		addTab(new AppEngTab("AppEng.Tooltip.ChestContents", Blocks.blkChest, 0, true));
		addTab(new AppEngTab("AppEng.Tooltip.StoragePriority", Items.toolQuartzWrench, 1, false));
	}

	GuiImgButton sort;
	GuiImgButton dir;
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		// Both buttons start at the same placeholder spot; drawGuiBackgroundLayer moves them on
		// every frame to the left of the panel, 18 pixels apart.
		sort = new GuiImgButton(-18, 8, 0);
		sort.setIconIndex( "SortBy", AppEngConfiguration.SortBy.toString() );
		
		dir = new GuiImgButton(-18, 8, 0);
		dir.setIconIndex( "SortDirection", AppEngConfiguration.SortDirection.toString() );
		
		field_73887_h.add(sort);
		field_73887_h.add(dir);
		
	}

	@Override
	public void setTab(AppEngTab target)
	{
		// The target is not inspected: choosing either tab opens GUI_PRIORITY at the stored
		// coordinates.
		Platform.openGui( player, AppEngGuiHandler.GUI_PRIORITY, dc.getWorld(), dc.x, dc.y, dc.z );
	}
	
	@Override
	protected void useButton(GuiButton btn, boolean useRight)
	{
		// gci may not hold a live container here; only the final search reset depends on it, hence
		// the null check below.
		ContainerChest ct = (ContainerChest)gci;
		if ( btn == sort ) {
			// Right click steps the enum backwards through prevEnum, left click forwards through
			// nextEnum.
			if ( useRight )
				AppEngConfiguration.SortBy = (SortOrder) Platform.prevEnum(AppEngConfiguration.SortBy);
			else
				AppEngConfiguration.SortBy = (SortOrder) Platform.nextEnum(AppEngConfiguration.SortBy);
		}
		if ( btn == dir ) {
			if ( useRight )
				AppEngConfiguration.SortDirection = (SortDir) Platform.prevEnum(AppEngConfiguration.SortDirection);
			else
				AppEngConfiguration.SortDirection = (SortDir) Platform.nextEnum(AppEngConfiguration.SortDirection);
		}
		// Saved after every click, including clicks on buttons other than these two.
		AppEng.getInstance().config.save();
		
		// Icons are read back from the configuration so they show the values just set.
		sort.setIconIndex( "SortBy", AppEngConfiguration.SortBy.toString() );
		dir.setIconIndex( "SortDirection", AppEngConfiguration.SortDirection.toString() );
		if ( ct != null && ct.imeiinv != null )
			ct.imeiinv.resetSearch();
		
	}
	
	@Override
	protected void drawGuiForegroundLayer(int mouseX, int mouseY)
	{
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "AppEng.Gui.Chest" ), 8, 10, 0x404040);
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "container.inventory" ), 8, (field_74195_c - 96) + 5, 0x404040);
	}

	@Override
	protected void drawGuiBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		int x = (field_73880_f - field_74194_b) / 2;
		int y = (field_73881_g - field_74195_c) / 2;
		
		// Positions are recomputed on each draw so the buttons follow the centred panel; with x =
		// 100 both sit at 82, sort at y + 8 and dir 18 lower at y + 26.
		sort.field_73746_c = x - 18;
		sort.field_73743_d = y + 8;
		dir.field_73746_c = x - 18;
		dir.field_73743_d = y + 8 + 18;
		
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		bindTexture(AppEngConfiguration.GfxPath("guis/me_chest.png"));
		func_73729_b(x, y, 0, 0, field_74194_b, field_74195_c);
	}

}
