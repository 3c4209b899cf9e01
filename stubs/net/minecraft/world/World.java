// Stand-in for the game: only what this mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.ForgeDirection;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.TickRegistry;

// One world shared by client and server: blocks, metadata and tiles by position, and entities.
public class World implements IBlockAccess
{
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	public WorldProvider field_73011_w = new WorldProvider();
	public List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
	private final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<List<Integer>, TileEntity>();
	public final List<String> sounds = new ArrayList<String>();
	public final List<String> particles = new ArrayList<String>();
	// Positions func_72845_h was asked to send and redraw.
	public final List<List<Integer>> marked = new ArrayList<List<Integer>>();

	// Chunks (x, z) a test marks as not loaded; every other chunk counts as loaded.
	public final Set<List<Integer>> unloadedChunks = new HashSet<List<Integer>>();
	private final IChunkProvider chunks = new IChunkProvider()
	{
		public boolean func_73149_a(int chunkX, int chunkZ)
		{
			return !unloadedChunks.contains(Arrays.asList(chunkX, chunkZ));
		}
	};

	private static List<Integer> pos(int x, int y, int z)
	{
		return Arrays.asList(x, y, z);
	}

	public int func_72798_a(int x, int y, int z)
	{
		int[] b = blocks.get(pos(x, y, z));
		return b == null ? 0 : b[0];
	}

	public int func_72805_g(int x, int y, int z)
	{
		int[] b = blocks.get(pos(x, y, z));
		return b == null ? 0 : b[1];
	}

	public TileEntity func_72796_p(int x, int y, int z)
	{
		return tiles.get(pos(x, y, z));
	}

	public IChunkProvider func_72863_F()
	{
		return chunks;
	}

	// Flags: 1 notifies the neighbours; 2 (send to clients) has nothing to do here.
	public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags)
	{
		// Unlike the game, y has no 0 to 255 bound here, and the new block is never told it was
		// added.
		int oldId = func_72798_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		if (oldId == id && oldMeta == meta)
			return false;

		if (Block.field_71973_m[oldId] != null)
			Block.field_71973_m[oldId].func_71852_a(this, x, y, z, oldId, oldMeta);
		func_72932_q(x, y, z);
		if (id == 0)
			blocks.remove(pos(x, y, z));
		else
			blocks.put(pos(x, y, z), new int[] { id, meta });

		Block b = Block.field_71973_m[id];
		if (b != null && b.hasTileEntity(meta))
			func_72837_a(x, y, z, b.createTileEntity(this, meta));
		if ((flags & 1) != 0)
			func_72898_h(x, y, z, id);
		return true;
	}

	public boolean func_94575_c(int x, int y, int z, int id)
	{
		return func_72832_d(x, y, z, id, 0, 3);
	}

	public void func_72837_a(int x, int y, int z, TileEntity tile)
	{
		if (tile == null)
			return;
		TileEntity old = func_72796_p(x, y, z);
		if (old != null && old != tile)
			old.func_70313_j();
		tile.field_70331_k = this;
		tile.field_70329_l = x;
		tile.field_70330_m = y;
		tile.field_70327_n = z;
		tile.func_70312_q();
		tiles.put(pos(x, y, z), tile);
	}

	public void func_72932_q(int x, int y, int z)
	{
		TileEntity old = tiles.remove(pos(x, y, z));
		if (old != null)
			old.func_70313_j();
	}

	public void func_72845_h(int x, int y, int z)
	{
		marked.add(pos(x, y, z));
	}

	public void func_72898_h(int x, int y, int z, int id)
	{
		// Unlike the game, neighbours are told on the client too, and in ForgeDirection order.
		for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
		{
			Block b = Block.field_71973_m[func_72798_a(x + d.offsetX, y + d.offsetY, z + d.offsetZ)];
			if (b != null)
				b.func_71863_a(this, x + d.offsetX, y + d.offsetY, z + d.offsetZ, id);
		}
	}

	// Powered when a neighbour gives weak power toward this block (side = direction from it).
	public boolean func_72864_z(int x, int y, int z)
	{
		// The game also counts strong power that a solid neighbour conducts; only each neighbour's
		// own weak output counts here.
		for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
		{
			Block b = Block.field_71973_m[func_72798_a(x + d.offsetX, y + d.offsetY, z + d.offsetZ)];
			if (b != null && b.func_71865_a(this, x + d.offsetX, y + d.offsetY, z + d.offsetZ, d.ordinal()) > 0)
				return true;
		}
		return false;
	}

	public boolean func_94578_a(int x, int y, int z, boolean drop)
	{
		// Unlike the game, no break effect plays, and drops spawn at the exact centre, also on the
		// client.
		int id = func_72798_a(x, y, z);
		if (id == 0)
			return false;
		if (drop && Block.field_71973_m[id] != null)
			for (ItemStack s : Block.field_71973_m[id].getBlockDropped(this, x, y, z, func_72805_g(x, y, z), 0))
				func_72838_d(new EntityItem(this, x + 0.5, y + 0.5, z + 0.5, s));
		return func_72832_d(x, y, z, 0, 0, 3);
	}

	public boolean func_72838_d(Entity entity)
	{
		// Unlike the game, no join event fires, and a player joins the server's player list, not
		// the world's.
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayerMP)
			FMLCommonHandler.instance().getMinecraftServerInstance().func_71203_ab().field_72404_b.add(entity);
		return true;
	}

	public List func_72839_b(Entity exclude, AxisAlignedBB box)
	{
		List<Entity> found = new ArrayList<Entity>();
		for (Entity e : field_72996_f)
			if (e != exclude && e.field_70121_D.func_72326_a(box))
				found.add(e);
		return found;
	}

	public void func_72869_a(String name, double x, double y, double z, double velX, double velY, double velZ)
	{
		particles.add(name);
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
		sounds.add(sound);
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
		sounds.add(sound);
	}

	// One game tick: the side's tick handlers start, tiles and entities update, the handlers end.
	public void func_72939_s()
	{
		// The game updates entities before tiles and drops invalid tiles from its list.
		TickRegistry.runTicks(this, true);
		for (TileEntity t : new ArrayList<TileEntity>(tiles.values()))
			if (!t.func_70320_p())
				t.func_70316_g();
		for (Entity e : new ArrayList<Entity>(field_72996_f))
			if (!e.field_70128_L)
				e.func_70071_h_();
		for (int i = field_72996_f.size() - 1; i >= 0; i--)
			if (field_72996_f.get(i).field_70128_L)
				field_72996_f.remove(i);
		TickRegistry.runTicks(this, false);
	}
}
