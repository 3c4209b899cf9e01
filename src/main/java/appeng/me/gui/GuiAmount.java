/*
 * Reads the number fresh from the tile on every call to value(), so buttons and text follow the
 * server's updates. The step buttons exist only when there is such a number; each press sends the
 * full new total, not the step. For any other tile the screen draws stored and maximum power and
 * has no buttons.
 */
package appeng.me.gui;

import appeng.api.me.tiles.IMEPowerStorage;
import appeng.api.me.tiles.IPriorityTile;
import appeng.common.network.packets.PacketTileAction;
import appeng.gui.AppEngContainer;
import appeng.gui.AppEngGui;
import appeng.me.tile.TileLevelEmitter;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.StatCollector;

// A priority or a level emitter's amount, stepped (back with the right button) through the tile's
// action 1; or a power relay's stored power.
public class GuiAmount extends AppEngGui
{
	/**
	 * Each step is also its button's id, which useButton adds or subtracts.
	 */
	private static final int[] steps = { 1, 10, 100 };
	public GuiAmount(AppEngContainer container)
	{
		super( container );
	}

	// null for a power relay
	private Long value()
	{
		Object te = gci.getTile();
		if ( te instanceof IPriorityTile )
			return (long) ((IPriorityTile) te).getPriority();
		return te instanceof TileLevelEmitter ? ((TileLevelEmitter) te).amount : null;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		if ( value() != null )
			for (int i = 0; i < steps.length; i++)
				field_73887_h.add( new GuiButton( steps[i], field_74198_m + 8 + i * 27, field_74197_n + 40, 25, 20, "+" + steps[i] ) );
	}

	@Override
	protected void useButton(GuiButton btn, boolean rightClick)
	{
		try
		{
			// The total is computed from the value last shown on the client; priority 5 with a
			// right click on +10 sends -5.
			int v = (int) (value() + (rightClick ? -btn.field_73741_f : btn.field_73741_f));
			PacketDispatcher.sendPacketToServer( new PacketTileAction( 1, v ).getPacket() );
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void drawGuiForegroundLayer(int mouseX, int mouseY)
	{
		// A null value() means the tile is treated as power storage. Titles are tested in order:
		// level emitter, then priority, then power relay, so a priority tile shows Priority.
		IMEPowerStorage ps = value() == null ? (IMEPowerStorage) gci.getTile() : null;
		String title = gci.getTile() instanceof TileLevelEmitter ? "LevelEmitter" : ps == null ? "Priority" : "PowerRelay";
		field_73886_k.func_78276_b( StatCollector.func_74838_a( "AppEng.Gui." + title ), 8, 6, 0x404040 );
		field_73886_k.func_78276_b( ps == null ? "" + value() : (long) ps.getMECurrentPower() + " / " + (long) ps.getMEMaxPower(), 8, 24, 0x404040 );
	}
}
