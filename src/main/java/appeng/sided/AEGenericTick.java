package appeng.sided;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

// One per side; the grid's per-tick work lives in MEGridEvents.
public class AEGenericTick implements ITickHandler
{

	public void tickStart(EnumSet<TickType> type, Object... tickData)
	{
	}

	public void tickEnd(EnumSet<TickType> type, Object... tickData)
	{
	}

	public EnumSet<TickType> ticks()
	{
		// Only world ticks are requested, and both hooks do nothing here.
		return EnumSet.of(TickType.WORLD);
	}

	public String getLabel()
	{
		// The handler's label.
		return "AppEng.GenericTick";
	}

}
