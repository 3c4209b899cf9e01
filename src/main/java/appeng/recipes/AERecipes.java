package appeng.recipes;

import appeng.api.Blocks;
import appeng.api.IGrinderRecipeManager;
import appeng.api.Materials;
import appeng.common.AppEng;
import appeng.common.AppEngApi;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

// The grindstone's recipes (the macerators' inputs) and the furnace ones: dusts to ingots, flour to bread.
public class AERecipes
{

	public AERecipes()
	{
		IGrinderRecipeManager grinder = AppEngApi.getGrinderRecipeManage();
		grinder.addRecipe(Blocks.blkQuartzOre, Materials.matQuartz, 8);
		grinder.addRecipe(Materials.matQuartz, Materials.matQuartzDust, 4);
		grinder.addRecipe(new ItemStack(Item.field_77730_bn), Materials.matEnderPearlDust, 4);
		grinder.addRecipe(new ItemStack(Item.field_77685_T), Materials.matFlour, 4);
		// The nether quartz grinding is the only recipe a config flag can turn off.
		if (!AppEng.getInstance().config.disableNetherQuartzRecipes)
			grinder.addRecipe(new ItemStack(Item.field_94583_ca), Materials.matQuartzDustNether, 4);

		// Each dust is matched by id and damage, so every dust needs its own furnace entry.
		smelt(Materials.matGoldDust, new ItemStack(Item.field_77717_p));
		smelt(Materials.matIronDust, new ItemStack(Item.field_77703_o));
		smelt(Materials.matFlour, new ItemStack(Item.field_77684_U));
	}

	// The materials share one item id, so the recipe is keyed by damage too.
	void smelt(ItemStack in, ItemStack out)
	{
		// Every smelting here gives 0.1 experience.
		FurnaceRecipes.func_77602_a().addSmelting(in.field_77993_c, in.func_77960_j(), out, 0.1f);
	}

}
