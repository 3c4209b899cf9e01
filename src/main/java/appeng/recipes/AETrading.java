/*
 * Each call from the villager registry appends two offers to the given list, leaving the list's
 * existing trades in place. Both offers take one of the same item as the price. One gives 4 quartz
 * crystals and the other 8 quartz dust.
 */
package appeng.recipes;

import appeng.api.Materials;

import cpw.mods.fml.common.registry.VillagerRegistry;

import java.util.Random;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

// Villagers of profession 3 sell certus quartz and its dust for an emerald.
public class AETrading implements VillagerRegistry.IVillageTradeHandler
{

	public void manipulateTradesForVillager(EntityVillager villager, MerchantRecipeList recipeList, Random random)
	{
		recipeList.add(new MerchantRecipe(new ItemStack(Item.field_77817_bH, 1), sized(Materials.matQuartz, 4)));
		recipeList.add(new MerchantRecipe(new ItemStack(Item.field_77817_bH, 1), sized(Materials.matQuartzDust, 8)));
	}

	/**
	 * Works on a copy, so the shared Materials stack keeps its own size. sized(matQuartz, 4) gives
	 * a separate stack of 4.
	 */
	ItemStack sized(ItemStack shared, int size)
	{
		ItemStack is = shared.func_77946_l();
		is.field_77994_a = size;
		return is;
	}

}
