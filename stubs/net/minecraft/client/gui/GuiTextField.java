// Stand-in for the game: only what this mod calls.
package net.minecraft.client.gui;

// Text is typed and erased at the end; there is no cursor movement or selection.
public class GuiTextField extends Gui
{
	private final FontRenderer font;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private boolean canLoseFocus = true;
	private boolean visible = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public String func_73781_b()
	{
		return text;
	}

	public void func_73782_a(String s)
	{
		text = s.length() > maxLength ? s.substring(0, maxLength) : s;
	}

	public void func_73804_f(int max)
	{
		maxLength = max;
		func_73782_a(text);
	}

	/**
	 * Ignored here, since nothing is drawn.
	 */
	public void func_73786_a(boolean drawBackground)
	{
	}

	public void func_73790_e(boolean visible)
	{
		this.visible = visible;
	}

	public void func_73794_g(int color)
	{
	}

	public void func_73805_d(boolean canLose)
	{
		canLoseFocus = canLose;
	}

	public void func_73796_b(boolean focused)
	{
		this.focused = focused;
	}

	public void func_73793_a(int mouseX, int mouseY, int button)
	{
		if (canLoseFocus)
			focused = visible && mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	public void func_73795_f()
	{
		if (visible)
			font.func_78276_b(text, x, y, 0);
	}

	// Backspace (key code 14) erases; a printable character is added. True when consumed.
	public boolean func_73802_a(char c, int keyCode)
	{
		if (!focused)
			return false;
		if (keyCode == 14)
		{
			if (text.length() > 0)
				text = text.substring(0, text.length() - 1);
			return true;
		}
		if (c < 32 || c == 127 || c == 167)
			return false;
		if (text.length() < maxLength)
			text += c;
		return true;
	}
}
