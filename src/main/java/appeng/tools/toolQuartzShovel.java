/*
 * A bare item, one to a stack, named AppEng.QuartzShovel.
 */
package appeng.tools;

import net.minecraft.item.Item;

public class toolQuartzShovel extends Item
{

	public toolQuartzShovel(int itemId)
	{
		super(itemId);
		func_77625_d(1);
		func_77655_b("AppEng.QuartzShovel");
	}

}
