package appeng.render;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

// Client render-tick handler; nothing is drawn per frame outside the block renderer.
public class MERenderEvents implements ITickHandler
{

	public void tickStart(EnumSet<TickType> type, Object... tickData)
	{
	}

	public void tickEnd(EnumSet<TickType> type, Object... tickData)
	{
	}

	public EnumSet<TickType> ticks()
	{
		return EnumSet.of(TickType.RENDER);
	}

	public String getLabel()
	{
		return "AppEng.RenderEvents";
	}

}
