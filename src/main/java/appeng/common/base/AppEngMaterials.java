/*
 * One item whose damage picks a material; the name key and icon both come from the mats entry at
 * that damage.
 */
package appeng.common.base;

import appeng.api.Materials;
import appeng.common.AppEngTextureRegistry;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

// The crafting materials by damage; the constructor fills appeng.api.Materials.
public class AppEngMaterials extends Item
{

	// In damage order; each names the texture and language key.
	static final AppEngTextureRegistry.Items[] mats = { AppEngTextureRegistry.Items.MaterialQuartz, AppEngTextureRegistry.Items.MaterialQuartzDust,
			AppEngTextureRegistry.Items.MaterialQuartzDustNether, AppEngTextureRegistry.Items.MaterialEnderPearlDust,
			AppEngTextureRegistry.Items.MaterialGoldDust, AppEngTextureRegistry.Items.MaterialIronDust, AppEngTextureRegistry.Items.MaterialFlour,
			AppEngTextureRegistry.Items.MaterialCrank };

	/**
	 * Each build writes new shared stacks into Materials, so they point at the last instance
	 * built; their damages 0..7 must match the order of mats.
	 */
	public AppEngMaterials(int itemId)
	{
		super(itemId);
		func_77627_a(true);
		Materials.matQuartz = new ItemStack(this, 1, 0);
		Materials.matQuartzDust = new ItemStack(this, 1, 1);
		Materials.matQuartzDustNether = new ItemStack(this, 1, 2);
		Materials.matEnderPearlDust = new ItemStack(this, 1, 3);
		Materials.matGoldDust = new ItemStack(this, 1, 4);
		Materials.matIronDust = new ItemStack(this, 1, 5);
		Materials.matFlour = new ItemStack(this, 1, 6);
		Materials.matCrank = new ItemStack(this, 1, 7);
	}

	AppEngTextureRegistry.Items mat(int damage)
	{
		// Damage outside 0..7 falls back to the first entry, e.g. 12 shows as MaterialQuartz.
		return damage >= 0 && damage < mats.length ? mats[damage] : mats[0];
	}

	public String func_77667_c(ItemStack is)
	{
		// E.g. damage 3 gives "AppEng.Items.MaterialEnderPearlDust".
		return "AppEng.Items." + mat(is.func_77960_j()).name();
	}

	public Icon func_77617_a(int damage)
	{
		return mat(damage).get();
	}

	public void func_94581_a(IconRegister ir)
	{
		// Registers all item textures of AppEngTextureRegistry, not only the materials.
		AppEngTextureRegistry.registerItemIcons(ir);
	}

}
