package appeng.me.tile;

import appeng.common.AppEng;
import appeng.util.Platform;

import net.minecraft.tileentity.TileEntity;

public class TileQuantumBridge extends TileEntity
{

	// Set while the bridge forms a link; clients then show the singularity effect each tick.
	public boolean linking;

	@Override
	public void func_70316_g()
	{
		// Called on both sides, but the effect is drawn only on clients while linking.
		if ( linking && Platform.isClient() )
			AppEng.getInstance().SideProxy.SingularityEffect( this );
	}

}
