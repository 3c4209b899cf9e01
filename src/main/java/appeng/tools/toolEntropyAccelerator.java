/*
 * A bare item, one to a stack, named AppEng.EntropyAccelerator, with nothing added.
 */
package appeng.tools;

import net.minecraft.item.Item;

public class toolEntropyAccelerator extends Item
{

	public toolEntropyAccelerator(int itemId)
	{
		super(itemId);
		func_77625_d(1);
		func_77655_b("AppEng.EntropyAccelerator");
	}

}
