// Stand-in for NotEnoughItems: only what this mod calls.
package codechicken.nei.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;
import cpw.mods.fml.common.Loader;

public class API
{
	// Screen class -> "ident@x,y" of its overlay, and -> the overlay's handler.
	public static final Map<Class, String> overlays = new HashMap<Class, String>();
	public static final Map<Class, IOverlayHandler> overlayHandlers = new HashMap<Class, IOverlayHandler>();
	public static final List<ICraftingHandler> recipeHandlers = new ArrayList<ICraftingHandler>();
	public static final List<IUsageHandler> usageHandlers = new ArrayList<IUsageHandler>();

	// An absent viewer cannot be called.
	static
	{
		// NEI's own class has no such check; this stub throws like a missing class when
		// NotEnoughItems isn't loaded.
		if ( !Loader.isModLoaded( "NotEnoughItems" ) )
			throw new NoClassDefFoundError( "codechicken/nei/api/API" );
	}

	public static void registerGuiOverlay(Class classz, String ident, int x, int y)
	{
		overlays.put( classz, ident + "@" + x + "," + y );
	}

	public static void registerGuiOverlayHandler(Class classz, IOverlayHandler handler, String ident)
	{
		overlayHandlers.put( classz, handler );
	}

	public static void registerRecipeHandler(ICraftingHandler handler)
	{
		recipeHandlers.add( handler );
	}

	public static void registerUsageHandler(IUsageHandler handler)
	{
		usageHandlers.add( handler );
	}
}
