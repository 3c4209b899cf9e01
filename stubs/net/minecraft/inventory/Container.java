// Stand-in for the game: only what this mod calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	public List field_75151_b = new ArrayList();

	public abstract boolean func_75145_c(EntityPlayer player);

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index)
	{
		return (Slot) field_75151_b.get(index);
	}

	/**
	 * Empty here; the game sends changed slots to its crafters from here.
	 */
	public void func_75130_a(IInventory inventory)
	{
	}

	public void func_75134_a(EntityPlayer player)
	{
		InventoryPlayer inv = player.field_71071_by;
		if (inv.func_70445_o() != null)
		{
			player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, inv.func_70445_o()));
			inv.func_70437_b(null);
		}
	}

	// Shift-click: move the slot's stack elsewhere; null when nothing moved.
	public ItemStack func_82846_b(EntityPlayer player, int slotId)
	{
		// Always null here; the game's base version gives the slot's stack.
		return null;
	}

	private static boolean same(ItemStack a, ItemStack b)
	{
		return a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}

	// A click on a slot (-999: outside, drops the cursor stack). Button 0 is left, 1 right;
	// mode 0 picks up / puts down / swaps with the cursor, mode 1 is a shift-click.
	public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player)
	{
		InventoryPlayer inv = player.field_71071_by;
		ItemStack held = inv.func_70445_o();
		if (slotId == -999)
		{
			if (held != null)
			{
				ItemStack drop = button == 0 ? held : held.func_77979_a(1);
				player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, drop));
				if (button == 0 || held.field_77994_a <= 0)
					inv.func_70437_b(null);
			}
			return null;
		}
		Slot slot = func_75139_a(slotId);
		if (mode == 1)
		{
			ItemStack moved = func_82846_b(player, slotId);
			if (moved != null && slot.func_75211_c() != null && slot.func_75211_c().field_77993_c == moved.field_77993_c)
				func_75144_a(slotId, button, 1, player);
			return moved;
		}
		// Any other mode does nothing here, though the game handles more click modes.
		if (mode != 0)
			return null;

		ItemStack cur = slot.func_75211_c();
		ItemStack result = cur == null ? null : cur.func_77946_l();
		if (cur == null)
		{
			if (held != null && slot.func_75214_a(held))
			{
				int n = Math.min(button == 0 ? held.field_77994_a : 1, slot.func_75219_a());
				slot.func_75215_d(held.func_77979_a(n));
				if (held.field_77994_a <= 0)
					inv.func_70437_b(null);
			}
		}
		else if (slot.func_82869_a(player))
		{
			if (held == null)
			{
				ItemStack taken = slot.func_75209_a(button == 0 ? cur.field_77994_a : (cur.field_77994_a + 1) / 2);
				inv.func_70437_b(taken);
				if (cur.field_77994_a <= 0)
					slot.func_75215_d(null);
				slot.func_82870_a(player, taken);
			}
			else if (slot.func_75214_a(held))
			{
				if (same(cur, held))
				{
					int n = Math.min(button == 0 ? held.field_77994_a : 1, Math.min(slot.func_75219_a(), held.func_77976_d()) - cur.field_77994_a);
					if (n > 0)
					{
						held.func_77979_a(n);
						cur.field_77994_a += n;
						if (held.field_77994_a <= 0)
							inv.func_70437_b(null);
					}
				}
				else if (held.field_77994_a <= slot.func_75219_a())
				{
					slot.func_75215_d(held);
					inv.func_70437_b(cur);
				}
			}
			else if (same(cur, held) && held.func_77976_d() > 1 && cur.field_77994_a + held.field_77994_a <= held.func_77976_d())
			{
				// An output slot (it takes nothing in): its stack joins the one on the cursor.
				held.field_77994_a += cur.field_77994_a;
				ItemStack taken = slot.func_75209_a(cur.field_77994_a);
				if (slot.func_75211_c() != null && slot.func_75211_c().field_77994_a <= 0)
					slot.func_75215_d(null);
				slot.func_82870_a(player, taken);
			}
		}
		slot.func_75218_e();
		return result;
	}
}
