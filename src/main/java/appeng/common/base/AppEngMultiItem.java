/*
 * Sends each game call for one item id to the sub-item stored at index (damage & 15) of a 16-entry
 * table. addSubItem fills the table and records the index on the sub-item. A slot with no sub-item
 * falls back: the stack comes back unchanged, no tooltip lines are added, the name key ends in
 * "Null" and there is no icon.
 */
package appeng.common.base;

import appeng.common.AppEngTextureRegistry;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

// One item id holding sub-items by damage; each game call goes to the stack's sub-item.
public class AppEngMultiItem extends Item
{

	final AppEngSubItem[] subItems = new AppEngSubItem[16];

	public AppEngMultiItem(int itemId, String name)
	{
		super(itemId);
		func_77627_a(true);
		func_77655_b(name);
	}

	/**
	 * The slot must be 0 to 15, the table's size. A second sub-item given the same slot replaces
	 * the first in the table.
	 */
	public void addSubItem(AppEngSubItem sub, int slot)
	{
		sub.slot = slot;
		subItems[slot] = sub;
	}

	AppEngSubItem sub(ItemStack is)
	{
		// Only the low four bits choose the slot, so damage 17 reaches the sub-item in slot 1.
		return subItems[is.func_77960_j() & 15];
	}

	public ItemStack func_77659_a(ItemStack is, World w, EntityPlayer p)
	{
		AppEngSubItem s = sub(is);
		return s == null ? is : s.onItemRightClick(is, w, p);
	}

	public void func_77624_a(ItemStack is, EntityPlayer p, List lines, boolean advanced)
	{
		AppEngSubItem s = sub(is);
		if (s != null)
			s.addInformation(is, p, lines, advanced);
	}

	public String func_77667_c(ItemStack is)
	{
		AppEngSubItem s = sub(is);
		return "AppEng.Items." + (s == null ? "Null" : s.unlocalizedName);
	}

	public Icon func_77617_a(int damage)
	{
		AppEngSubItem s = subItems[damage & 15];
		return s == null || s.myIcon == null ? null : s.myIcon.get();
	}

	public void func_94581_a(IconRegister ir)
	{
		AppEngTextureRegistry.registerItemIcons(ir);
	}

}
