package appeng.recipes;

import appeng.api.Blocks;
import appeng.api.Materials;
import appeng.common.AppEngApi;
import appeng.util.Platform;

import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.oredict.OreDictionary;

// Certus quartz registered under the shared ore names, by any mod, grinds like the mod's own.
public class OreDictionaryHandler
{

	@ForgeSubscribe
	public void onOreRegister(OreDictionary.OreRegisterEvent e)
	{
		// The mod's own ore and crystal get theirs from AERecipes in postInit, after the messages, so a message wins.
		if (Platform.isSameItemType(e.Ore, Blocks.blkQuartzOre) || Platform.isSameItemType(e.Ore, Materials.matQuartz))
			return;
		// Ore and crystal get the same numbers as the mod's own recipes in AERecipes; other names
		// are ignored.
		if ("oreCertusQuartz".equals(e.Name))
			AppEngApi.getGrinderRecipeManage().addRecipe(e.Ore, Materials.matQuartz, 8);
		else if ("crystalCertusQuartz".equals(e.Name))
			AppEngApi.getGrinderRecipeManage().addRecipe(e.Ore, Materials.matQuartzDust, 4);
	}

}
