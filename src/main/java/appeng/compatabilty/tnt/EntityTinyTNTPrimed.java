/*
 * A primed tiny TNT entity. Each tick it applies gravity, drag and ground bounce. If
 * func_70090_H() holds on the server, it turns back into a dropped tiny TNT item; otherwise it
 * counts down its fuse and explodes on the server. The explosion breaks nearby blocks when
 * AppEngConfiguration.enableTinyTNTBlockDamage is set, notifies players within 64 blocks with
 * PacketMockExplosion, and damages close entities.
 */
package appeng.compatabilty.tnt;

import appeng.common.AppEng;
import appeng.common.AppEngConfiguration;
import appeng.common.network.packets.PacketMockExplosion;
import appeng.util.Platform;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import java.io.IOException;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityTinyTNTPrimed extends EntityTNTPrimed implements IEntityAdditionalSpawnData {

	public EntityTinyTNTPrimed(World world) {
		super(world);
		func_70105_a(0.35F, 0.35F);
	}

	public EntityTinyTNTPrimed(World world, double x, double y, double z, EntityLiving entity)
	{
		super(world, x, y, z, entity);
		func_70105_a(0.55F, 0.55F);
		field_70129_M = field_70131_O / 2.0F;
	}

	public void func_70071_h_()
	{
		func_70072_I();
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		// Gravity is 0.04 per tick, then drag of 0.98 applies on every axis. On the ground,
		// horizontal speed drops further to 0.7 and vertical motion reverses at half strength.
		field_70181_x -= 0.03999999910593033D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.9800000190734863D;
		field_70181_x *= 0.9800000190734863D;
		field_70179_y *= 0.9800000190734863D;

		if (field_70122_E)
		{
			field_70159_w *= 0.699999988079071D;
			field_70179_y *= 0.699999988079071D;
			field_70181_x *= -0.5D;
		}

		if (func_70090_H() && Platform.isServer())
		{
			// The dropped item copies this entity's motion and previous position before
			// func_70106_y removes the entity; the rest of this tick, including the fuse check,
			// still runs.
			EntityItem ei = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(AppEng.getInstance().blkTinyTNT));

			ei.field_70159_w = field_70159_w;
			ei.field_70181_x = field_70181_x;
			ei.field_70179_y = field_70179_y;
			ei.field_70169_q = field_70169_q;
			ei.field_70167_r = field_70167_r;
			ei.field_70166_s = field_70166_s;

			field_70170_p.func_72838_d(ei);
			func_70106_y();
		}

		// The post-decrement means the check sees the old value. A fuse of 0 explodes on this
		// tick, and a fuse of 3 explodes on the fourth tick.
		if (field_70516_a-- <= 0)
		{
			func_70106_y();
			if (!field_70170_p.field_72995_K)
				explode();
		}
		else
			field_70170_p.func_72869_a("smoke", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
	}

	void explode()
	{
		field_70170_p.func_72908_a(field_70165_t, field_70163_u, field_70161_v, "random.explode", 4.0F, (1.0F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 32.9F);

		// The sound still plays, but in that state there is no block damage, no packet and no
		// entity damage.
		if ( func_70090_H() )
			return;

		if ( AppEngConfiguration.enableTinyTNTBlockDamage )
		{
			// This lowers the entity's own y by 0.25 for the rest of explode, so the packet and
			// the entity box below also use the lowered height.
			field_70163_u -= 0.25D;
			for (int dx = (int) (field_70165_t - 2.0D); dx <= field_70165_t + 2.0D; dx++)
				for (int dy = (int) (field_70163_u - 2.0D); dy <= field_70163_u + 2.0D; dy++)
					for (int dz = (int) (field_70161_v - 2.0D); dz <= field_70161_v + 2.0D; dz++)
					{
						int blk = field_70170_p.func_72798_a(dx, dy, dz);
						Block b = Block.field_71973_m[blk];

						if ((b != null) && (!b.isAirBlock(field_70170_p, dx, dy, dz)))
						{
							float strength = 2.3F;

							// Each block scores 2.3 minus the squared distance to its centre,
							// minus (resistance + 0.3) * 0.11. A centre 1 block away with
							// resistance 0 scores 2.3 - 1 - 0.033 = 1.267 and breaks. A squared
							// distance of 2.29 or more never breaks anything.
							strength -= ((dx + 0.5F - field_70165_t) * (dx + 0.5F - field_70165_t) + (dy + 0.5F - field_70163_u) * (dy + 0.5F - field_70163_u) + (dz + 0.5F - field_70161_v) * (dz + 0.5F - field_70161_v));

							float resistance = b.getExplosionResistance(this, field_70170_p, dx, dy, dz, field_70165_t, field_70163_u, field_70161_v);
							strength -= (resistance + 0.3F) * 0.11F;

							if (strength > 0.01D)
								field_70170_p.func_94578_a(dx, dy, dz, true);
						}
					}
		}

		try
		{
			// If building the packet fails, the error is ignored and entity damage below still
			// happens.
			AppEng.getInstance().SideProxy.sendToAllNearExcept(null, field_70165_t, field_70163_u, field_70161_v, 64D, field_70170_p, new PacketMockExplosion(field_70165_t, field_70163_u, field_70161_v).getPacket());
		}
		catch (IOException e)
		{
		}

		// Entities within a box reaching 1.5 blocks each way, not counting this one, each take 6
		// damage.
		List<?> entities = field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(field_70165_t - 1.5D, field_70163_u - 1.5D, field_70161_v - 1.5D, field_70165_t + 1.5D, field_70163_u + 1.5D, field_70161_v + 1.5D));

		for (Object o : entities)
		{
			if ( o instanceof Entity )
			{
				Entity e = (Entity) o;
				e.func_70097_a(DamageSource.func_94539_a(null), 6);
			}
		}
	}

	public void writeSpawnData(ByteArrayDataOutput data)
	{
		// The fuse is sent as a single byte, and readSpawnData reads it back with readByte.
		data.writeByte(field_70516_a);
	}

	public void readSpawnData(ByteArrayDataInput data)
	{
		field_70516_a = data.readByte();
	}
}
