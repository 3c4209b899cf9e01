/*
 * A tile entity that declares no state or behaviour of its own.
 */
package appeng.me.tile;

import net.minecraft.tileentity.TileEntity;

public class TileAssemblerMB extends TileEntity
{

}
