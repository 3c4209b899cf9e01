/*
 * Puts an input and output pair straight into Mekanism's macerator recipe map. Construction fails
 * unless Mekanism is loaded.
 */
package appeng.proxy;

import cpw.mods.fml.common.Loader;

import mekanism.api.RecipeHelper;

import net.minecraft.item.ItemStack;

public class ProxyMekanism implements IProxyMekanism
{

	public ProxyMekanism()
	{
		if ( !Loader.isModLoaded( "Mekanism" ) )
			throw new NoClassDefFoundError( "Mekanism" );
	}

	@Override
	public void addMaceratorRecipe(ItemStack in, ItemStack out)
	{
		RecipeHelper.macerator.put( in, out );
	}

}
