/*
 * A tile entity that adds no fields or behaviour to the base class.
 */
package appeng.me.tile;

import net.minecraft.tileentity.TileEntity;

public class TilePatternEncoder extends TileEntity
{

}
