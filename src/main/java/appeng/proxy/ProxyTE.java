/*
 * Registers pulverizer recipes with Thermal Expansion and refuses construction when it is absent.
 */
package appeng.proxy;

import cpw.mods.fml.common.Loader;

import net.minecraft.item.ItemStack;

import thermalexpansion.api.crafting.PulverizerManager;

public class ProxyTE implements IProxyTE
{

	public ProxyTE()
	{
		if ( !Loader.isModLoaded( "ThermalExpansion" ) )
			throw new NoClassDefFoundError( "ThermalExpansion" );
	}

	@Override
	public void addPulverizerRecipe(int energy, ItemStack in, ItemStack out)
	{
		// The single-output form passes null as the secondary output.
		PulverizerManager.addRecipe( energy, in, out, null );
	}

	@Override
	public void addPulverizerRecipe(int energy, ItemStack in, ItemStack out, ItemStack secondaryOut)
	{
		PulverizerManager.addRecipe( energy, in, out, secondaryOut );
	}

}
