/*
 * Puts recipes straight into IC2's macerator and compressor maps. Construction fails unless IC2 is
 * loaded.
 */
package appeng.proxy;

import cpw.mods.fml.common.Loader;

import ic2.api.Ic2Recipes;

import net.minecraft.item.ItemStack;

public class ProxyIC2 implements IProxyIC2
{

	public ProxyIC2()
	{
		if ( !Loader.isModLoaded( "IC2" ) )
			throw new NoClassDefFoundError( "IC2" );
	}

	@Override
	public void addMaceratorRecipe(ItemStack in, ItemStack out)
	{
		Ic2Recipes.macerator.put( in, out );
	}

	@Override
	public void addCompressorRecipe(ItemStack in, ItemStack out)
	{
		Ic2Recipes.compressor.put( in, out );
	}

}
