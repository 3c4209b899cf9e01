// Stand-in for the game: only what this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

public final class ItemStack
{
	public int field_77994_a;
	public int field_77993_c;
	private int field_77991_e;
	public NBTTagCompound field_77990_d;

	public ItemStack(Block block)
	{
		this(block.field_71990_ca, 1, 0);
	}

	public ItemStack(Block block, int size)
	{
		this(block.field_71990_ca, size, 0);
	}

	public ItemStack(Block block, int size, int damage)
	{
		this(block.field_71990_ca, size, damage);
	}

	public ItemStack(Item item)
	{
		this(item.field_77779_bT, 1, 0);
	}

	public ItemStack(Item item, int size)
	{
		this(item.field_77779_bT, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this(item.field_77779_bT, size, damage);
	}

	public ItemStack(int id, int size, int damage)
	{
		field_77993_c = id;
		field_77994_a = size;
		field_77991_e = damage;
	}

	public Item func_77973_b()
	{
		return Item.field_77698_e[field_77993_c];
	}

	public int func_77960_j()
	{
		return field_77991_e;
	}

	public int func_77976_d()
	{
		return func_77973_b().func_77639_j();
	}

	public String func_77977_a()
	{
		return func_77973_b().func_77667_c(this);
	}

	public String func_82833_r()
	{
		// Unlike the game, a custom name in the tag's display compound is ignored.
		return StatCollector.func_74838_a(func_77977_a() + ".name");
	}

	public NBTTagCompound func_77978_p()
	{
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		field_77990_d = tag;
	}

	public boolean func_77942_o()
	{
		return field_77990_d != null;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(field_77993_c, field_77994_a, field_77991_e);
		if (field_77990_d != null)
			copy.field_77990_d = field_77990_d.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int amount)
	{
		ItemStack part = func_77946_l();
		part.field_77994_a = amount;
		field_77994_a -= amount;
		return part;
	}

	// Same id and damage; size and NBT are ignored.
	public boolean func_77969_a(ItemStack other)
	{
		return other != null && field_77993_c == other.field_77993_c && field_77991_e == other.field_77991_e;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if (a == null || b == null)
			return a == b;
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag)
	{
		tag.func_74777_a("id", (short) field_77993_c);
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74777_a("Damage", (short) field_77991_e);
		if (field_77990_d != null)
			tag.func_74766_a("tag", field_77990_d);
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag)
	{
		// Unlike the game, which gives null when the id names no item, any stored id yields a
		// stack here.
		if (!tag.func_74764_b("id"))
			return null;
		ItemStack stack = new ItemStack(tag.func_74765_d("id"), tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
		if (tag.func_74764_b("tag"))
			stack.field_77990_d = tag.func_74775_l("tag");
		return stack;
	}
}
