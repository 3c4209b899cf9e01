package appeng.me.tile;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

// The lists are filled by the IMC messages; canPass answers whether a block (id, meta) may go through.
public class TileTransitionPlane extends TileEntity
{

	static final Set<String> blacklisted = new HashSet<String>();
	static final Set<String> whitelisted = new HashSet<String>();

	public static void blacklist(int itemId, int meta)
	{
		// Keys are "id:meta"; id 5 with meta 2 gives "5:2".
		blacklisted.add(itemId + ":" + meta);
	}

	public static void whitelist(int itemId, int meta)
	{
		whitelisted.add(itemId + ":" + meta);
	}

	// Blacklisted never, whitelisted always, else when it drops itself.
	public static boolean canPass(int id, int meta)
	{
		String key = id + ":" + meta;
		// The blacklist is checked first, so an entry on both lists never passes.
		if (blacklisted.contains(key))
			return false;
		if (whitelisted.contains(key))
			return true;
		// Ids outside 1 to length-1 count as no block and pass only if whitelisted.
		Block b = id > 0 && id < Block.field_71973_m.length ? Block.field_71973_m[id] : null;
		// Compares only the id from func_71885_a with id; meta is not compared.
		return b != null && b.func_71885_a(meta, new Random(), 0) == id;
	}

}
