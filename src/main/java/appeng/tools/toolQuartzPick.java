/*
 * A bare item, one to a stack, named AppEng.QuartzPick.
 */
package appeng.tools;

import net.minecraft.item.Item;

public class toolQuartzPick extends Item
{

	public toolQuartzPick(int itemId)
	{
		super(itemId);
		func_77625_d(1);
		func_77655_b("AppEng.QuartzPick");
	}

}
