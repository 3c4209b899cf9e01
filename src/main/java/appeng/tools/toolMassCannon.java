package appeng.tools;

import net.minecraft.item.Item;

public class toolMassCannon extends Item
{

	/**
	 * Does not stack, at most one per slot; the name is its translation key.
	 */
	public toolMassCannon(int itemId)
	{
		super(itemId);
		func_77625_d(1);
		func_77655_b("AppEng.MassCannon");
	}

	// Called in postInit; no ammunition list is kept, as nothing fires the cannon.
	public void initAmmo()
	{
	}

}
