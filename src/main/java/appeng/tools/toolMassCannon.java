package appeng.tools;

import net.minecraft.item.Item;

public class toolMassCannon extends Item
{

	public toolMassCannon(int itemId)
	{
		super(itemId);
		func_77625_d(1);
		func_77655_b("AppEng.MassCannon");
	}

	// Called in postInit, once other mods' items exist.
	public void initAmmo()
	{
		// TODO(#5): the cannon's ammunition list; firing is not part of this build.
	}

}
