package appeng.recipes;

import appeng.api.Materials;
import appeng.common.AppEngApi;

import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.oredict.OreDictionary;

// Certus quartz registered under the shared ore names, by any mod, grinds like the mod's own.
public class OreDictionaryHandler
{

	@ForgeSubscribe
	public void onOreRegister(OreDictionary.OreRegisterEvent e)
	{
		if ("oreCertusQuartz".equals(e.Name))
			AppEngApi.getGrinderRecipeManage().addRecipe(e.Ore, Materials.matQuartz, 8);
		else if ("crystalCertusQuartz".equals(e.Name))
			AppEngApi.getGrinderRecipeManage().addRecipe(e.Ore, Materials.matQuartzDust, 4);
	}

}
