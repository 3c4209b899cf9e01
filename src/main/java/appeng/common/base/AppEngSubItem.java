/*
 * Default behaviour for one damage value of an AppEngMultiItem, which forwards right-clicks and
 * tooltips here; the defaults return the stack unchanged and add no lines.
 */
package appeng.common.base;

import appeng.common.AppEngTextureRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

// One damage value (slot) of an AppEngMultiItem.
public class AppEngSubItem implements IAEItemOrBlock
{

	public AppEngMultiItem owner;
	/**
	 * Set by AppEngMultiItem.addSubItem; getItemStack uses it as the damage value.
	 */
	public int slot;
	public String unlocalizedName;
	public AppEngTextureRegistry.Items myIcon;

	public AppEngSubItem(AppEngMultiItem owner)
	{
		this.owner = owner;
	}

	public ItemStack getItemStack()
	{
		return new ItemStack(owner, 1, slot);
	}

	public ItemStack onItemRightClick(ItemStack is, World w, EntityPlayer p)
	{
		return is;
	}

	public void addInformation(ItemStack is, EntityPlayer p, List lines, boolean advanced)
	{
	}

}
