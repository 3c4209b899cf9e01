/*
 * A bare item, one to a stack, named AppEng.QuartzSword.
 */
package appeng.tools;

import net.minecraft.item.Item;

public class toolQuartzSword extends Item
{

	public toolQuartzSword(int itemId)
	{
		super(itemId);
		func_77625_d(1);
		func_77655_b("AppEng.QuartzSword");
	}

}
