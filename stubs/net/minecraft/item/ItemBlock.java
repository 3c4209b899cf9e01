// Stand-in for the game: only what this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class ItemBlock extends Item
{
	private final int blockID;

	public ItemBlock(int id)
	{
		super(id);
		blockID = id + 256;
	}

	public String func_77667_c(ItemStack stack)
	{
		return Block.field_71973_m[blockID].func_71917_a();
	}

	/**
	 * Unlike the game, the clicked block is never replaced in place, and there is no permission
	 * check, no placement check and no sound.
	 */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		ForgeDirection d = ForgeDirection.getOrientation(side);
		x += d.offsetX;
		y += d.offsetY;
		z += d.offsetZ;
		if (stack.field_77994_a <= 0 || world.func_72798_a(x, y, z) != 0)
			return false;

		int meta = Block.field_71973_m[blockID].func_71909_a(world, x, y, z, side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()));
		if (placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta))
			stack.field_77994_a--;
		return true;
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		if (!world.func_72832_d(x, y, z, blockID, meta, 3))
			return false;
		if (world.func_72798_a(x, y, z) == blockID)
			Block.field_71973_m[blockID].func_71860_a(world, x, y, z, player, stack);
		return true;
	}
}
