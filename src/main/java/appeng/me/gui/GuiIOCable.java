/*
 * Client screen for an I/O cable tile with image buttons for its redstone and stack settings, plus
 * a fuzzy setting button on the Fuzzy version only. Clicks step the tile's named configuration
 * values through ConfigureableTileUtil. networkedUpdate reads the values again so the icons follow
 * updates that reach the screen. fzBtn stays null on other versions, so each use of it first
 * checks the version or tests for null.
 */
package appeng.me.gui;

import appeng.api.me.tiles.IConfigureableTile;
import appeng.api.me.tiles.ITileIOCable;
import appeng.common.AppEngConfiguration;
import appeng.gui.AppEngGui;
import appeng.gui.GuiImgButton;
import appeng.me.container.ContainerIOCable;
import appeng.util.ConfigureableTileUtil;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiIOCable extends AppEngGui
{
	
	GuiImgButton rsBtn;
	GuiImgButton sBtn;
	GuiImgButton fzBtn;
	
	String name;
	ITileIOCable te;
	
	public GuiIOCable(InventoryPlayer inventoryPlayer, ITileIOCable tileEntity)
	{
		super(new ContainerIOCable(inventoryPlayer, tileEntity));
		// field_74195_c at 166 puts the inventory label at 166 - 96 + 3 = 73.
		field_74195_c = 166;
		te = tileEntity;
		name = tileEntity.getName();
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		field_73887_h.add( rsBtn = new GuiImgButton(64, 64, 0) );
		field_73887_h.add( sBtn = new GuiImgButton(64, 64, 1 * 16 + 0) );
		// Only the Fuzzy version gets a third button; updateBtnIndex repeats the same version
		// check before it touches fzBtn.
		if ( te.getVersion() == ITileIOCable.Version.Fuzzy )
		field_73887_h.add( fzBtn = new GuiImgButton(64, 64 + 16, 1 * 16 + 0) );

		// The cast requires the tile behind the container to implement IConfigureableTile.
		IConfigureableTile ct = (IConfigureableTile) gci.getTile();
		updateBtnIndex(ct);
	
	}

	void updateBtnIndex(IConfigureableTile ct)
	{
		rsBtn.setIconIndex( "RedstoneMode", ct.getConfiguration( "RedstoneMode" ) );
		sBtn.setIconIndex( "StackMode", ct.getConfiguration( "StackMode" ) );
		if ( te.getVersion() == ITileIOCable.Version.Fuzzy )
			fzBtn.setIconIndex( "FuzzyMode", ct.getConfiguration( "FuzzyMode" ) );
	}

	@Override
	public void networkedUpdate()
	{
		IConfigureableTile ct = (IConfigureableTile) gci.getTile();
		new ConfigureableTileUtil(ct);
		updateBtnIndex(ct);
	}
	
	@Override
	protected void useButton(GuiButton btn, boolean useRight)
	{

		IConfigureableTile ct = (IConfigureableTile) gci.getTile();
		ConfigureableTileUtil cu = new ConfigureableTileUtil(ct);
		
		// Right click steps a setting backwards, left click forwards; the button clicked picks
		// which of the three names changes, and a null fzBtn never matches.
		if ( btn == rsBtn )
		{
			if ( useRight )
				cu.prevConfiguration("RedstoneMode");
			else
				cu.nextConfiguration("RedstoneMode");
		}
		
		if ( btn == fzBtn )
		{
			if ( useRight )
				cu.prevConfiguration("FuzzyMode");
			else
				cu.nextConfiguration("FuzzyMode");
		}

		if ( btn == sBtn )
		{
			if ( useRight )
				cu.prevConfiguration("StackMode");
			else
				cu.nextConfiguration("StackMode");
		}
		
		// Icons are read back from the tile after any click, so they show whatever value
		// ConfigureableTileUtil left there.
		updateBtnIndex(ct);
	}
	
	@Override
	protected void drawGuiForegroundLayer(int mouseX, int mouseY)
	{
		field_73886_k.func_78276_b( StatCollector.func_74838_a( name ), 8, 6, 0x404040);
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "container.inventory" ), 8, (field_74195_c - 96) + 3, 0x404040);
	}


	@Override
	protected void drawGuiBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{	
		bindTexture(AppEngConfiguration.GfxPath("guis/me_bus.png"));
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		
		int x = (field_73880_f - field_74194_b) / 2;
		int y = (field_73881_g - field_74195_c) / 2;
		
		// Buttons are placed relative to the centred panel on every frame: redstone at (126, 24),
		// stack 22 lower at (126, 46), fuzzy on the left at (34, 24).
		rsBtn.field_73746_c = x + 126;
		rsBtn.field_73743_d = y + 24;
		
		sBtn.field_73746_c = x + 126;
		sBtn.field_73743_d = y + 46;
		
		if (fzBtn != null)
		{
			fzBtn.field_73746_c = x + 34;
			fzBtn.field_73743_d = y + 24;

		}
		func_73729_b(x, y, 0, 0, field_74194_b, field_74195_c);
	}
}
