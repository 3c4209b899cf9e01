// Stand-in for the game: only what this mod calls.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item
{
	public static final Item[] field_77698_e = new Item[32000];

	public static final Item field_77702_n = new Item(8).func_77655_b("diamond");
	public static final Item field_77703_o = new Item(9).func_77655_b("ingotIron");
	public static final Item field_77717_p = new Item(10).func_77655_b("ingotGold");
	public static final Item field_77685_T = new Item(40).func_77655_b("wheat");
	public static final Item field_77684_U = new Item(41).func_77655_b("bread");
	public static final Item field_77730_bn = new Item(112).func_77655_b("enderPearl");
	public static final Item field_77731_bo = new Item(113).func_77655_b("blazeRod");
	public static final Item field_77817_bH = new Item(132).func_77655_b("emerald");
	public static final Item field_94583_ca = new Item(150).func_77655_b("netherquartz");

	static
	{
		// Every vanilla block has its item form at the block's id.
		for (int id = 1; id < 256; id++)
			if (Block.field_71973_m[id] != null)
				new ItemBlock(id - 256);
	}

	public final int field_77779_bT;
	protected int field_77777_bU = 64;
	protected Icon field_77791_bV;
	private int maxDamage;
	private String unlocalizedName = "";

	public Item(int id)
	{
		// Unlike the game, an id already in use gets no conflict message; the new item just
		// replaces the old one.
		field_77779_bT = 256 + id;
		field_77698_e[field_77779_bT] = this;
	}

	public Item func_77625_d(int max)
	{
		field_77777_bU = max;
		return this;
	}

	public int func_77639_j()
	{
		return field_77777_bU;
	}

	/**
	 * The flag is ignored here; the game stores it as the item's has-subtypes setting.
	 */
	public Item func_77627_a(boolean subtypes)
	{
		return this;
	}

	public Item func_77656_e(int max)
	{
		maxDamage = max;
		return this;
	}

	public int func_77612_l()
	{
		return maxDamage;
	}

	public Item func_77655_b(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack)
	{
		return func_77658_a();
	}

	public void func_94581_a(IconRegister register)
	{
		field_77791_bV = register.func_94245_a(func_77658_a());
	}

	public Icon func_77617_a(int damage)
	{
		return field_77791_bV;
	}

	public int func_77647_b(int damage)
	{
		return 0;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced)
	{
	}

	public int getItemDamageFromStack(ItemStack stack)
	{
		return stack.func_77960_j();
	}
}
