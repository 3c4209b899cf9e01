// Stand-in for Universal Electricity: only what this mod calls.
package universalelectricity.core.block;

import net.minecraftforge.common.ForgeDirection;

public interface IConnector
{
	boolean canConnect(ForgeDirection direction);
}
