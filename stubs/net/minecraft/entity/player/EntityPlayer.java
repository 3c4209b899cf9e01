// Stand-in for the game: only what this mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLiving;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

public abstract class EntityPlayer extends EntityLiving implements Player
{
	public String field_71092_bJ;
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz;
	public Container field_71070_bA;
	// What func_71035_c was told.
	public final List<String> chat = new ArrayList<String>();

	public EntityPlayer(World world, String name)
	{
		super(world);
		field_71092_bJ = name;
		// Has no slots, unlike the game's player inventory container.
		field_71069_bz = new Container()
		{
			public boolean func_75145_c(EntityPlayer player)
			{
				return true;
			}
		};
		field_71070_bA = field_71069_bz;
	}

	public ItemStack func_71045_bC()
	{
		return field_71071_by.func_70448_g();
	}

	public void func_71035_c(String message)
	{
		chat.add(message);
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		// Opens container and screen together; the game splits these between server and client.
		IGuiHandler h = NetworkRegistry.instance().getGuiHandler(mod);
		Object container = h.getServerGuiElement(id, this, world, x, y, z);
		if (container != null)
			field_71070_bA = (Container) container;
		Object screen = h.getClientGuiElement(id, this, world, x, y, z);
		if (screen != null)
			Minecraft.func_71410_x().func_71373_a((GuiScreen) screen);
	}

	public void func_71053_j()
	{
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}
}
