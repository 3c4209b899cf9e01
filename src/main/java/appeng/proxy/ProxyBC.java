/*
 * Forwards facade registration and wrench use to BuildCraft. Construction fails unless BuildCraft
 * core is loaded, so an instance exists only when the calls below can resolve.
 */
package appeng.proxy;

import buildcraft.api.tools.IToolWrench;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ProxyBC implements IProxyBC
{

	public ProxyBC()
	{
		// Throwing NoClassDefFoundError makes a missing mod fail construction the same way a
		// missing class would.
		if ( !Loader.isModLoaded( "BuildCraft|Core" ) )
			throw new NoClassDefFoundError( "BuildCraft|Core" );
	}

	@Override
	public void addFacade(ItemStack is)
	{
		// The facade message names the item as id@damage.
		FMLInterModComms.sendMessage( "BuildCraft|Transport", "add-facade", is.field_77993_c + "@" + is.func_77960_j() );
	}

	@Override
	public void wrenchUsed(Item item, EntityPlayer player, int x, int y, int z)
	{
		// Items that are not BuildCraft wrenches are ignored.
		if ( item instanceof IToolWrench )
			((IToolWrench) item).wrenchUsed( player, x, y, z );
	}

}
