/*
 * Level emitter block built on the cable base. On the client, while the tile reports it is on,
 * random display ticks spawn red dust near the face it points to. On use, the base handler acts
 * first, then a wrench rotates the emitter and tells the BuildCraft proxy that the wrench was
 * used, and otherwise a non-sneaking click opens the level emitter GUI.
 */
package appeng.me.block;

import appeng.api.WorldCoord;
import appeng.api.events.GridTileConnectivityEvent;
import appeng.common.AppEng;
import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiBlock;
import appeng.gui.AppEngGuiHandler;
import appeng.me.tile.TileLevelEmitter;
import appeng.util.Platform;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;

public class BlockLevelEmitter extends BlockCableBase
{

	public BlockLevelEmitter(AppEngMultiBlock multiBlock, boolean enabled) {
		super(multiBlock, enabled);
		unlocalizedName = "LevelEmitter";
	}

	@Override
	public Icon getBlockTextureFromSide(int s)
	{
        return AppEngTextureRegistry.Blocks.MECableColors[0].get();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void randomDisplayTick(World world, int x, int y, int z, Random random)
	{
		TileEntity te = world.func_72796_p(x, y, z);
		if (  te instanceof TileLevelEmitter && ((TileLevelEmitter) te).isLevelEmitterOn() )
		{
			ForgeDirection d = ((TileLevelEmitter) te).getCurrentOrientation();

			// Moving 0.45 along the facing puts the particle near that face, and each axis gets up
			// to 0.1 of jitter; facing up gives dy in 0.35 to 0.55 and dx and dz in -0.1 to 0.1.
			double dx = d.offsetX * 0.45F + (random.nextFloat() - 0.5D) * 0.2D;
	        double dy = d.offsetY * 0.45F + (random.nextFloat() - 0.5D) * 0.2D;
	        double dz = d.offsetZ * 0.45F + (random.nextFloat() - 0.5D) * 0.2D;
	        
	        // The particle is spawned at the block centre plus the offset, with zero velocity.
	        world.func_72869_a("reddust", x + 0.5D + dx, y + 0.5D + dy, z + 0.5D + dz, 0.0D, 0.0D, 0.0D);
		}
	}

	@Override
	public boolean onBlockActivated(World w, int x, int y, int z, EntityPlayer p, int side)
	{
		if ( super.onBlockActivated(w, x, y, z, p, side) )
			return true;

		TileEntity tileEntity = w.func_72796_p(x, y, z);

		ItemStack eq = p.func_71045_bC();

		if ( Platform.isWrench(p, eq, x, y, z) )
		{
			TileEntity te = w.func_72796_p(x, y, z);
			if ( te instanceof TileLevelEmitter )
			{
				TileLevelEmitter ate = (TileLevelEmitter) te;
				ate.cycleOrientation();
				ate.markForUpdate();
				ate.notifyNeightbors();
				MinecraftForge.EVENT_BUS.post(new GridTileConnectivityEvent(ate, w, new WorldCoord(x, y, z)));
				// The BuildCraft wrench hook is only called when that proxy exists.
				if ( AppEng.getInstance().BCProxy != null )
					AppEng.getInstance().BCProxy.wrenchUsed(eq.func_77973_b(), p, x, y, z);
				return true;
			}

		}

		// A wrench used on a tile that is not an emitter falls through here and opens the GUI if
		// the player is not sneaking.
		if ( tileEntity != null && p.func_70093_af() == false )
		{
			Platform.openGui(p, AppEngGuiHandler.GUI_LEVELEMITTER, w, x, y, z);
			return true;
		}

		return false;
	}

	public TileEntity createNewTileEntity(World w)
	{
		return new TileLevelEmitter();
	}

	@Override
	public boolean hasTileEntity()
	{
		return true;
	}

}
