/*
 * Client version of the sided proxy: it reads the world and the open AppEngGui's container from
 * the running client, registers the crafting terminal and quartz shaped recipe handlers with NEI's
 * API by reflection in initSided, and spawns SingularityEffect particles. It extends ServerSide,
 * so sendToAllNearExcept is inherited and returns at once when Platform.isClient() is true.
 */
package appeng.sided;

import appeng.common.AppEng;
import appeng.gui.AppEngContainer;
import appeng.gui.AppEngGui;
import appeng.me.gui.GuiCraftingTerminal;
import appeng.me.tile.TileQuantumBridge;
import appeng.proxy.helpers.NEICraftingTerminalOverlayHandler;
import appeng.proxy.helpers.NEIQuartzShapedRecipeHandler;
import appeng.render.EnergyFx;
import appeng.util.Platform;

import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;

import cpw.mods.fml.client.FMLClientHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class ClientSide extends ServerSide implements IAESidedProxy
{

	@Override
	public World getWorld()
	{
		return Minecraft.func_71410_x().field_71441_e;
	}

	@Override
	public AppEngContainer getContainer()
	{
		GuiScreen gs = FMLClientHandler.instance().getClient().field_71462_r;
		// The container is returned only when the open screen is an AppEngGui; any other screen,
		// or none, gives null.
		if (gs != null && gs instanceof AppEngGui)
			return ((AppEngGui) gs).gci;

		return null;
	}

	@Override
	public void initSided()
	{
		try
		{
			// NEI's classes are looked up by name, so when NEI is absent Class.forName throws and
			// the catch blocks below log the feature as disabled instead of stopping init.
			Class API = Class.forName("codechicken.nei.api.API");
			Class IOverlayHandler = Class.forName("codechicken.nei.api.IOverlayHandler");
			Class DefaultOverlayHandler = NEICraftingTerminalOverlayHandler.class;

			Method registerGuiOverlayHandler = API.getDeclaredMethod("registerGuiOverlayHandler", new Class[] { Class.class, IOverlayHandler, String.class });
			Method registerGuiOverlay = API.getDeclaredMethod("registerGuiOverlay", new Class[] { Class.class, String.class, int.class, int.class });
			Method registerRecipeHandler = API.getDeclaredMethod("registerRecipeHandler", new Class[] { ICraftingHandler.class });
			Method registerUsageHandler = API.getDeclaredMethod("registerUsageHandler", new Class[] { IUsageHandler.class });

			// The overlay and its handler use the same offsets (6, 75) and the same "crafting"
			// identifier, both tied to GuiCraftingTerminal.
			registerGuiOverlay.invoke(API, new Object[] { GuiCraftingTerminal.class, "crafting", 6, 75 });

			Constructor DefaultOverlayHandlerConstructor = DefaultOverlayHandler.getConstructor(new Class[] { Integer.TYPE, Integer.TYPE });
			registerGuiOverlayHandler.invoke(API, new Object[] { GuiCraftingTerminal.class, DefaultOverlayHandlerConstructor.newInstance(new Object[] { 6, 75 }), "crafting" });

			registerRecipeHandler.invoke(API, new Object[] { new NEIQuartzShapedRecipeHandler() });
			registerUsageHandler.invoke(API, new Object[] { new NEIQuartzShapedRecipeHandler() });

			AppEng.log("NEI Support for Crafting Terminal - Enabled");
		}
		catch (Error e)
		{
			// A NoClassDefFoundError, such as one from the ICraftingHandler or IUsageHandler class
			// literals above, is an Error and lands here, treated like a reflective failure.
			AppEng.log("NEI Support for Crafting Terminal - DISABLED.");
		}
		catch (Exception e)
		{
			AppEng.log("NEI Support for Crafting Terminal - DISABLED.");
		}

	}

	@Override
	public void SingularityEffect(TileQuantumBridge bridge)
	{
		// Each offset takes a random int mod 100, scales it by 0.01, centres it by subtracting 0.5
		// and scales by 0.7; for a non-negative int of 80 that is (0.8 - 0.5) * 0.7 = 0.21.
		float x = (float) (Platform.getRandomInt() % 100 * 0.01 - 0.5) * 0.7F;
		float y = (float) (Platform.getRandomInt() % 100 * 0.01 - 0.5) * 0.7F;
		float z = (float) (Platform.getRandomInt() % 100 * 0.01 - 0.5) * 0.7F;

		EnergyFx fx = new EnergyFx(bridge.field_70331_k, bridge.field_70329_l + x + 0.5, bridge.field_70330_m + y + 0.5, bridge.field_70327_n + z + 0.5, Item.field_77702_n, FMLClientHandler.instance().getClient().field_71446_o);

		// The velocity is the offset negated and scaled by 0.1, so the particle drifts back toward
		// the point 0.5 past each of bridge's coordinate fields.
		fx.field_70159_w = -x * 0.1;
		fx.field_70181_x = -y * 0.1;
		fx.field_70179_y = -z * 0.1;

		Minecraft.func_71410_x().field_71452_i.func_78873_a(fx);

	}

}
