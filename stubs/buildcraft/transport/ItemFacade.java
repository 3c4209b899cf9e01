// Stand-in for BuildCraft: only what this mod calls.
package buildcraft.transport;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import cpw.mods.fml.common.event.FMLInterModComms;

public class ItemFacade
{
	public static final List<ItemStack> facades = new ArrayList<ItemStack>();

	// Reads the "add-facade" messages ("blockId@meta") sent to BuildCraft's transport mod.
	public static List<ItemStack> getFacades()
	{
		for (FMLInterModComms.IMCMessage m : FMLInterModComms.takeMessages( "BuildCraft|Transport" ))
			if ( m.key.equals( "add-facade" ) )
			{
				String[] p = m.getStringValue().split( "@" );
				facades.add( new ItemStack( Integer.parseInt( p[0] ), 1, Integer.parseInt( p[1] ) ) );
			}
		return facades;
	}
}
