/*
 * A client screen for the ME terminal container that draws the panel, a search field, a scrollbar
 * and three image buttons that cycle the global sort order, sort direction and view settings in
 * AppEngConfiguration. Typing, button presses, scrollbar drags and wheel turns all end in
 * updateSearch. updateSearch passes the search text to the container's item view, works out
 * maxScroll from the item count in rows of 9, clamps currentScroll and gives the offset to each
 * SlotME. The static initialSearch and initialScroll keep the text and scroll position between
 * openings of the screen, and the setup method restores them.
 */
package appeng.me.gui;

import appeng.api.config.SortDir;
import appeng.api.config.SortOrder;
import appeng.api.config.ViewItems;
import appeng.common.AppEng;
import appeng.common.AppEngConfiguration;
import appeng.gui.AppEngGui;
import appeng.gui.GuiImgButton;
import appeng.me.container.ContainerTerminal;
import appeng.slot.SlotME;
import appeng.util.Platform;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.util.StatCollector;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiTerminal extends AppEngGui 
{
    protected FontRenderer field_73886_k;
	protected GuiTextField searchField;
	private boolean wasClicking = false;
	private boolean isScrolling = false;
	
	protected int currentScroll = 0;
	protected int maxScroll = 0;
	protected String background;
	
	public static String initialSearch = "";
	public static int initialScroll = 0;
	
	GuiImgButton sort;
	GuiImgButton dir;
	GuiImgButton view;
	
	private int searchFieldxPos;
	private int searchFieldwidth;
	private int searchFieldyPos;
	private int searchFieldheight;
	
	public GuiTerminal(Container container)
	{
		super(container);
		field_74195_c = 204;
		field_74194_b += 18;
		background = "guis/me_term.png";
		
		((ContainerTerminal)gci).myGui = this;
	}
	

	/**
	 * Cycles the setting that belongs to the pressed button, backward when scrollBack is true,
	 * then saves, redraws all three icons and reapplies the search so the list and scroll range
	 * follow the new settings.
	 */
	@Override
	protected void useButton(GuiButton btn, boolean scrollBack)
	{
		ContainerTerminal ct = (ContainerTerminal)gci;
		
		if ( btn == sort )
		{
			if ( scrollBack )
				AppEngConfiguration.SortBy = (SortOrder)Platform.prevEnum(AppEngConfiguration.SortBy);
			else
				AppEngConfiguration.SortBy = (SortOrder)Platform.nextEnum(AppEngConfiguration.SortBy);
		}
		
		if ( btn == dir )
		{
			if ( scrollBack )
				AppEngConfiguration.SortDirection = (SortDir)Platform.prevEnum(AppEngConfiguration.SortDirection);
			else
				AppEngConfiguration.SortDirection = (SortDir)Platform.nextEnum(AppEngConfiguration.SortDirection);
		}
		
		if ( btn == view )
		{
			if ( scrollBack )
				AppEngConfiguration.SortView = (ViewItems)Platform.prevEnum(AppEngConfiguration.SortView);
			else
				AppEngConfiguration.SortView = (ViewItems)Platform.nextEnum(AppEngConfiguration.SortView);
			
			// The view mode is the only setting that changes which items the container supplies,
			// so only this branch asks the container for a new update.
			ct.requestUpdate();
		}
		
		// Saving runs on every call, even when btn matches none of the three buttons.
		AppEng.getInstance().config.save();
		
		sort.setIconIndex("SortBy", AppEngConfiguration.SortBy.toString());
		dir.setIconIndex("SortDirection", AppEngConfiguration.SortDirection.toString());
		view.setIconIndex("SortView", AppEngConfiguration.SortView.toString());
		
		// The search text and requested view are set again on the item view so that updateSearch
		// rebuilds the list under the new settings.
		if ( ct != null && ct.imeiinv != null )
		{
			ct.imeiinv.resetSearch();
			ct.imeiinv.setSearch(this.searchField.func_73781_b());
			ct.imeiinv.requestItems = AppEngConfiguration.SortView;
			updateSearch();
		}
	}
	
	public void func_73872_a(Minecraft mc, int width, int height)
	{
        this.field_73882_e = mc;
        /** Reference to the font renderer to use. */
        this.field_73886_k = mc.field_71466_p;
        super.func_73872_a(mc, width, height);
	}
	
	/*
	 * Right-clicking the search field clears it.
	 */
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int button)
	{
		// Offsets are taken from the panel origin because the search field was created with
		// coordinates relative to the panel; with the panel left edge at 100, a click at x 190
		// gives xo 90, which falls inside 82 to 170.
		int xo = mouseX - this.field_74198_m;
		int yo = mouseY - this.field_74197_n;
		
		// A right click (button == 1) inside the field clears both the text and the remembered search.
		if ( xo >= searchFieldxPos && xo < searchFieldxPos + searchFieldwidth && yo >= searchFieldyPos && yo < searchFieldyPos + searchFieldheight && button == 1 )
		{
			// The assignment expression empties both the field and the remembered text at once.
			searchField.func_73782_a(initialSearch = "");
			updateSearch();
		}
		this.searchField.func_73793_a(xo, yo, button);
		// Text and scroll are saved on every click so that a reopened screen shows the same state.
		initialSearch = this.searchField.func_73781_b();
		initialScroll = currentScroll;
		super.func_73864_a(mouseX, mouseY, button);
	}
	
	/*
	 * Sets up the search field and the sort buttons.
	 */
	@Override
	public void func_73866_w_() 
	{
		super.func_73866_w_();
		
		// Centres the panel; for example, a screen 400 wide with a panel 194 wide gives a left
		// edge of 103.
		this.field_74198_m = (this.field_73880_f - this.field_74194_b) / 2;
        this.field_74197_n = (this.field_73881_g - this.field_74195_c) / 2;
        
        FontRenderer fontrenderer = this.field_73886_k;
        
        // Search Bar Location, Size
        int xPos = 82;
        int yPos = 6;
        int width = 89;
        int height = this.field_73886_k.field_78288_b;
        
        searchFieldxPos = xPos;
        searchFieldyPos = yPos;
        searchFieldwidth = width;
        searchFieldheight = height;
        
        searchField = new GuiTextField(fontrenderer, xPos, yPos, width, height);
		searchField.func_73804_f(15);
		searchField.func_73786_a(false);
		searchField.func_73790_e(false);
		searchField.func_73794_g(0x00FFFFFF);
		searchField.func_73790_e(true);
		searchField.func_73805_d(!AppEngConfiguration.terminalAutoSearch);
		searchField.func_73796_b(AppEngConfiguration.terminalAutoSearch);
		searchField.func_73782_a(initialSearch);
		
		// The restored value may be out of range, and updateSearch clamps it at the end of setup.
		currentScroll = initialScroll;
		
		// The position given here is replaced on each frame by drawGuiBackgroundLayer, which
		// places the buttons 18 left of the panel and 18 apart.
		sort = new GuiImgButton(0-18, 8, 0);
		sort.setIconIndex( "SortBy", AppEngConfiguration.SortBy.toString());
		dir = new GuiImgButton(0-18, 8, 0);
		dir.setIconIndex( "SortDirection", AppEngConfiguration.SortDirection.toString());
		view = new GuiImgButton(0-18, 8, 0);
		view.setIconIndex( "SortView", AppEngConfiguration.SortView.toString());
		
		this.field_73887_h.add(sort);
		this.field_73887_h.add(dir);
		this.field_73887_h.add(view);
		
		// Works out maxScroll before the first frame so the scrollbar and slots start out correct.
		updateSearch();
	}
	
	/*
	 * Draws the foreground for the menus.
	 */
	@Override
	protected void drawGuiForegroundLayer(int mouseX, int mouseY)
	{
		this.field_73886_k.func_78276_b(StatCollector.func_74838_a("AppEng.Gui.Terminal"), 8, 6, 0x404040);
		this.field_73886_k.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_74195_c - 96 + 3, 0x404040);

		this.searchField.func_73795_f();
	}
	
	@Override
    protected void func_73869_a(char chr, int code)
	{
		// A true result here takes the key away before the search field sees it.
		if ( func_82319_a(code) ) return;
		
		if ( searchField.func_73802_a(chr, code) )
		{
			// A lone space is removed so that the field never holds only whitespace.
			if ( searchField.func_73781_b().equals(" ") )
				searchField.func_73782_a("");
			updateSearch();
		} else
			super.func_73869_a(chr, code);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Reads the mouse state directly and compares it with wasClicking to find the frame on
		// which the left button is first pressed.
		boolean magicalLeftClick = Mouse.isButtonDown(0);

        int oLeft = this.field_74198_m;
        int oTop = this.field_74197_n;
        
        int offY = 18;

        // The scroll track starts 175 right and 18 below the panel corner, is 14 wide and is 18
        // tall for each visible row.
        int offX = 181-6;
        int scrollLeft = oLeft + offX;
        int scrollTop = oTop + offY;
        int scrollRight = scrollLeft + 14;
        int scrollBottom = scrollTop + ((ContainerTerminal)gci).getRows()*18;
        
        // A drag starts only when the press begins inside the track, and only when there is
        // something to scroll.
        if (!this.wasClicking && magicalLeftClick && mouseX >= scrollLeft && mouseY >= scrollTop && mouseX < scrollRight && mouseY < scrollBottom)
        {
            this.isScrolling = this.maxScroll > 0;
        }

        if (!magicalLeftClick)
        {
        	this.isScrolling = false;
        }

        this.wasClicking = magicalLeftClick;

        if (this.isScrolling)
        {
        	// The 7.5 and 15 centre the 15-pixel handle under the cursor; with 6 rows the track is
        	// 108 tall, so with maxScroll 4 and the mouse 54 below the top, 4*46.5/93 rounds to 2.
        	this.currentScroll = Math.round(maxScroll*(mouseY - scrollTop - 7.5f)/(scrollBottom - scrollTop - 15.0f));

            if (this.currentScroll < 0)
            {
            	this.currentScroll = 0;
            }

            if (this.currentScroll > this.maxScroll)
            {
            	this.currentScroll = this.maxScroll;
            }
            // Clearing the remembered scroll stops updateSearch from putting it back over the
            // dragged position.
            initialScroll = 0;
            updateSearch();
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_74191_a(Slot slot, int slotId, int button, int mode) {
		super.func_74191_a(slot, slotId, button, mode);
	}
	
	@Override
	public void func_73867_d()
    {
        // When there is no wheel movement the base class handles input; any wheel movement scrolls
        // exactly one row, and a positive delta such as 120 lowers currentScroll by 1.
        int scoll = Mouse.getEventDWheel();
        
        if ( scoll == 0 )
        	super.func_73867_d();
        
        if (scoll != 0 && this.maxScroll > 0)
        {
            scoll = Math.min(scoll, 1);
            scoll = Math.max(scoll, -1);
            
            this.currentScroll -= scoll;
            initialScroll = 0;
            
            updateSearch();
        }
    }
	
	/**
	 * Pushes the current text into the container's item view, works out the scroll range and hands
	 * the clamped offset to the slots; every scrolling path calls it.
	 */
	public void updateSearch()
	{
		ContainerTerminal ct = (ContainerTerminal) gci;
		
		if ( ct != null && ct.imeiinv != null )
		{
			
			ct.imeiinv.setSearch(searchField.func_73781_b());
			
			List items = ct.imeiinv.getAvailableItems();
			
			// A remembered scroll is applied only once items exist, and then cleared so that later
			// calls keep the user's own scrolling.
			if ( items.size() > 0 && initialScroll > 0 )
			{
				currentScroll = initialScroll;
				initialScroll = 0;
			}
			
			if ( items != null )
			{
				int s = items.size();
				// Rounds the count up to whole rows of 9: 20 items gives a = 7 and 3 rows, and 100
				// items gives 12 rows, so with 6 visible rows maxScroll is 6.
				int a = (s % 9 > 0 ? 9 - s % 9 : 0);
				int maxRow = (s+a)/9;
				
				maxScroll = maxRow - ((ContainerTerminal)gci).getRows();
				
				if ( maxScroll < 0 )
					maxScroll = 0;
				
				if ( this.currentScroll > maxScroll )
					this.currentScroll = maxScroll;
			}
			else
			{
				currentScroll = 0;
				maxScroll = 0;
			}
		}
		
		// These clamps also run when there is no item view, where the wheel could otherwise leave
		// currentScroll out of range.
		if ( this.currentScroll < 0 )
        	this.currentScroll = 0;
        
        if ( this.currentScroll > maxScroll )
        	this.currentScroll = maxScroll;
        
        if ( ct != null && ct.imeiinv != null )
        {
        	// Each SlotME gets the row offset together with the row width of 9, so it can find
        	// which item it shows.
        	for (Object obj_s : ct.field_75151_b)
        	{
        		Slot s = (Slot)obj_s;
        		if ( s instanceof SlotME )
        			((SlotME) s).setScroll(currentScroll, 9);
        	}
        }
	}

	@Override
	protected void drawGuiBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		this.bindTexture(AppEngConfiguration.GfxPath(background));
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.func_73729_b(this.field_74198_m, this.field_74197_n, 0, 0, this.field_74194_b, this.field_74195_c);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        int oLeft = this.field_74198_m;
        int oTop = this.field_74197_n;
        
        int offY = 18;
        
        int offX = 181-6;
        int scrollLeft = oLeft + offX;
        int scrollTop = oTop + offY;
        int scrollBottom = scrollTop + ((ContainerTerminal)gci).getRows()*18;
        
        this.bindTexture("/gui/allitems.png");
        
        int oX = (this.field_73880_f - this.field_74194_b) / 2;
    	int oY = (this.field_73881_g - this.field_74195_c) / 2;
        
        // Button positions are worked out again on each frame from the centred origin and stacked
        // 18 pixels apart, starting 8 below the panel top.
        sort.field_73746_c = oX-18;
        sort.field_73743_d = oY+8;
        
        dir.field_73746_c = oX-18;
        dir.field_73743_d = oY+8+1*18;
        
        view.field_73746_c = oX-18;
        view.field_73743_d = oY+8+2*18;
        
        // The handle moves down the track less its own height in proportion to currentScroll; with
        // a 108 track at scroll 2 of 4 it sits 45 down. Texture column 232 is used when scrolling
        // is possible and 244 when it is not.
        this.func_73729_b(scrollLeft, scrollTop + (int)((scrollBottom - scrollTop - 17) * ((float) this.currentScroll / this.maxScroll)), 232 + (this.maxScroll > 0 ? 0 : 12), 0, 12, 15);
	}
}
