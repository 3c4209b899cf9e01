/*
 * Static helpers: which side the code runs on, opening screens via the server, item comparison,
 * bridges between plain ItemStacks and storage-inventory stacks, enum and direction cycling, and
 * merging a chest with its neighbour. Comparison grows looser from isSameItemPrecise (the stack
 * type's own equals) through isSameItem (id, damage, NBT) to isSameItemFuzzy, which
 * InventoryAdaptor uses when given a FuzzyMode.
 */
package appeng.util;

import appeng.api.IAEItemStack;
import appeng.api.ISpecialComparisonProvider;
import appeng.api.config.FuzzyMode;
import appeng.api.me.tiles.IConfigureableTile;
import appeng.api.me.util.IMEInventory;
import appeng.common.AppEng;
import appeng.common.AppEngApi;
import appeng.common.network.packets.PacketConfigUpdate;
import appeng.common.network.packets.PacketOpenGui;

import buildcraft.api.tools.IToolWrench;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.InventoryLargeChest;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class Platform
{

	private static final Random rand = new Random();

	// the game's dye number of each cable colour 0..6
	private static final int[] cableDyes = { 4, 0, 15, 3, 1, 11, 2 };

	public static boolean isClient()
	{
		return FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT;
	}

	public static boolean isServer()
	{
		return !isClient();
	}

	// a client asks the server to open it
	public static void openGui(EntityPlayer p, int guiId, World w, int x, int y, int z)
	{
		try
		{
			// A client only sends a request packet with the position and screen id; nothing opens
			// locally.
			if ( isClient() )
				PacketDispatcher.sendPacketToServer( new PacketOpenGui( x, y, z, guiId ).getPacket() );
			else
			{
				p.openGui( AppEng.getInstance(), guiId, w, x, y, z );
				// then the tile's settings, so its screen shows them from the start
				TileEntity te = w.func_72796_p( x, y, z );
				// Settings are pushed only to a server-side player, with each name from
				// getConfigurations sent in its own PacketConfigUpdate.
				if ( te instanceof IConfigureableTile && p instanceof EntityPlayerMP )
					for (Object n : ((IConfigureableTile) te).getConfigurations())
						((EntityPlayerMP) p).field_71135_a.func_72567_b( new PacketConfigUpdate( (String) n, ((IConfigureableTile) te).getConfiguration( (String) n ) ).getPacket() );
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static boolean isWrench(EntityPlayer p, ItemStack held, int x, int y, int z)
	{
		// True for the mod's crystal wrench or any item implementing the BuildCraft wrench
		// interface. An empty hand is never a wrench.
		return held != null && (held.func_77973_b() == AppEng.getInstance().itemToolCrystalWrench || held.func_77973_b() instanceof IToolWrench);
	}

	public static void LocalizedChatMsg(String key, EntityPlayer p)
	{
		p.func_71035_c( StatCollector.func_74838_a( key ) );
	}

	public static int MC2MEColor(int mcColor)
	{
		// This is a reverse lookup in cableDyes. Dye 4 gives 0, dye 0 gives 1, and any dye not
		// listed, such as 5, gives -1.
		for (int x = 0; x < cableDyes.length; x++)
			if ( cableDyes[x] == mcColor )
				return x;
		return -1;
	}

	public static boolean isBlockAir(World w, int x, int y, int z)
	{
		return w.func_72798_a( x, y, z ) == 0;
	}

	public static boolean isSameItemType(ItemStack a, ItemStack b)
	{
		// Compares id and damage only, ignoring NBT. A null on either side gives false.
		return a != null && b != null && a.field_77993_c == b.field_77993_c && a.func_77960_j() == b.func_77960_j();
	}

	// same id, damage and NBT; false when either is null
	public static boolean isSameItem(ItemStack a, ItemStack b)
	{
		if ( !isSameItemType( a, b ) )
			return false;
		NBTTagCompound ta = a.func_77978_p(), tb = b.func_77978_p();
		// Two stacks without tags match, but one tag against none does not.
		return ta == null ? tb == null : ta.equals( tb );
	}

	public static boolean isSameItemPrecise(IAEItemStack a, IAEItemStack b)
	{
		// Defers to the stack type's own equals; a null first argument gives false.
		return a != null && a.equals( b );
	}

	public static boolean isSameItemFuzzy(IAEItemStack a, IAEItemStack b, FuzzyMode mode)
	{
		return isSameItemFuzzy( getSharedItemStack( a ), getSharedItemStack( b ), mode );
	}

	// same id; what a special comparison provider says; for a damageable item, the durability of both on the same side of the mode's break
	// point; otherwise the same damage
	public static boolean isSameItemFuzzy(ItemStack a, ItemStack b, FuzzyMode mode)
	{
		if ( a == null || b == null || a.field_77993_c != b.field_77993_c )
			return false;
		// The first provider that accepts a decides the result alone, and the damage check is
		// skipped.
		for (ISpecialComparisonProvider p : AppEngApi.SpecialComparsonRegistry.providers)
			if ( p.canHandle( a ) )
				return p.sameItem( a, b );
		int max = a.func_77973_b().func_77612_l();
		// A zero or negative max damage means there is no durability scale, so the damage must
		// match exactly.
		if ( max <= 0 )
			return a.func_77960_j() == b.func_77960_j();
		float da = (max - a.func_77960_j()) / (float) max;
		float db = (max - b.func_77960_j()) / (float) max;
		// Example: with max 100, damages 30 and 80 give 0.7 and 0.2. With a break point of 0.5
		// they fall on opposite sides and do not match, while damages 30 and 10 (0.7 and 0.9)
		// would match.
		return (da >= mode.breakPoint) == (db >= mode.breakPoint);
	}

	public static NBTTagCompound openNbtData(ItemStack is)
	{
		if ( is == null )
			return null;
		NBTTagCompound tag = is.func_77978_p();
		// A new empty tag is attached when none exists, so writes into the returned tag stay on
		// the stack.
		if ( tag == null )
			is.func_77982_d( tag = new NBTTagCompound() );
		return tag;
	}

	public static ItemStack cloneItemStack(ItemStack is)
	{
		return is == null ? null : is.func_77946_l();
	}

	public static ItemStack getSharedItemStack(IAEItemStack ais)
	{
		return ais == null ? null : ((AEItemStack) ais).getSharedItemStack();
	}

	public static Enum nextEnum(Enum e)
	{
		Object[] values = e.getDeclaringClass().getEnumConstants();
		// Wraps around: with three constants, ordinal 2 steps to 0.
		return (Enum) values[(e.ordinal() + 1) % values.length];
	}

	public static Enum prevEnum(Enum e)
	{
		Object[] values = e.getDeclaringClass().getEnumConstants();
		// Adding the length first keeps the modulus non-negative, so ordinal 0 of three steps back
		// to 2.
		return (Enum) values[(e.ordinal() + values.length - 1) % values.length];
	}

	public static IRecipe findMatchingRecipe(InventoryCrafting ic, World w)
	{
		// Returns the first registered recipe that matches, in the registry's list order.
		for (Object r : CraftingManager.func_77594_a().func_77592_b())
			if ( ((IRecipe) r).func_77569_a( ic, w ) )
				return (IRecipe) r;
		return null;
	}

	public static ItemStack addItems(IMEInventory inv, ItemStack is)
	{
		// Wraps the stack for the storage inventory and unwraps its answer. A null stack returns
		// null without calling the inventory.
		return is == null ? null : unwrap( inv.addItems( AEItemStack.create( is ) ) );
	}

	public static ItemStack calculateItemAddition(IMEInventory inv, ItemStack is)
	{
		return is == null ? null : unwrap( inv.calculateItemAddition( AEItemStack.create( is ) ) );
	}

	public static ItemStack extractItems(IMEInventory inv, ItemStack request)
	{
		return request == null ? null : unwrap( inv.extractItems( AEItemStack.create( request ) ) );
	}

	private static ItemStack unwrap(IAEItemStack is)
	{
		return is == null ? null : is.getItemStack();
	}

	public static void spawnDrops(World w, int x, int y, int z, List drops)
	{
		for (Object is : drops)
			if ( is != null )
				w.func_72838_d( new EntityItem( w, x + 0.5, y + 0.5, z + 0.5, (ItemStack) is ) );
	}

	public static int getRandomInt()
	{
		return rand.nextInt( Integer.MAX_VALUE );
	}

	// the next of the six directions (the previous one when back is set)
	public static ForgeDirection cycleOrientations(ForgeDirection dir, boolean back)
	{
		// Only the first six orientations take part. Adding 5 modulo 6 steps back one, so ordinal
		// 0 goes to 5.
		return ForgeDirection.getOrientation( (dir.ordinal() + (back ? 5 : 1)) % 6 );
	}

	// a chest with a chest beside it gives both halves
	public static IInventory GetChestInv(Object te)
	{
		TileEntityChest c = (TileEntityChest) te;
		World w = c.field_70331_k;
		// These are the x and z offsets of the four horizontal neighbours; the first chest found
		// forms the pair.
		int[][] sides = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };
		for (int[] d : sides)
		{
			TileEntity n = w == null ? null : w.func_72796_p( c.field_70329_l + d[0], c.field_70330_m, c.field_70327_n + d[1] );
			if ( n instanceof TileEntityChest )
			{
				// A neighbour at a lower x or z goes first, so both halves of a pair list their
				// slots in the same order. For example, chests at x 4 and x 5 give (4, 5)
				// whichever one is asked.
				if ( d[0] + d[1] < 0 )
					return new InventoryLargeChest( "container.chestDouble", (IInventory) n, c );
				return new InventoryLargeChest( "container.chestDouble", c, (IInventory) n );
			}
		}
		// Without a world or a neighbouring chest, the single chest is returned as is.
		return c;
	}

}
