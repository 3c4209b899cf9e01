/*
 * A button that draws one setting value's icon from a shared sheet. The icon is found by the
 * string "Setting.Value" and drawn from its cell on the sheet.
 */
package appeng.gui;

import appeng.common.AppEngConfiguration;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

// A 16x16 button showing the icon of a setting's value (8x8 when halfSize).
public class GuiImgButton extends GuiButton
{
	// a value's icon is its place here on guis/states.png, 16 to a row
	private static final List<String> icons = Arrays.asList( "SortBy.Name", "SortBy.Size", "SortDirection.Ascending", "SortDirection.Descending",
			"SortView.All", "SortView.Stored", "SortView.Craftable", "RedstoneMode.Ignore", "RedstoneMode.WhenOn", "RedstoneMode.WhenOff",
			"RedstoneMode.OnPulse", "StackMode.Single", "StackMode.Stack", "FuzzyMode.Percent_99", "FuzzyMode.Percent_75", "FuzzyMode.Percent_50",
			"FuzzyMode.Percent_25", "FuzzyMode.Ignore", "ItemFlow.READ", "ItemFlow.WRITE", "ItemFlow.READ_WRITE", "Calibrate.ByStorage" );

	public int iconIndex;
	public boolean halfSize;

	public GuiImgButton(int x, int y, int iconIndex)
	{
		super( 0, x, y, 16, 16, "" );
		this.iconIndex = iconIndex;
	}

	public void setIconIndex(String setting, String value)
	{
		// For an unknown pair indexOf returns -1, and the button then draws nothing.
		iconIndex = icons.indexOf( setting + "." + value );
	}

	@Override
	public void func_73737_a(Minecraft mc, int mouseX, int mouseY)
	{
		if ( halfSize )
			field_73747_a = field_73745_b = 8;
		mc.field_71446_o.func_98187_b( AppEngConfiguration.GfxPath( "guis/states.png" ) );
		if ( iconIndex >= 0 )
			func_73729_b( field_73746_c, field_73743_d, iconIndex % 16 * 16, iconIndex / 16 * 16, field_73747_a, field_73745_b );
	}
}
