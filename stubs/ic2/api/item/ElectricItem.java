// Stand-in for IndustrialCraft 2: only what this mod calls.
package ic2.api.item;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ElectricItem
{
	// What a charger does: adds EU to the stack's "charge" tag up to its max; returns the EU taken.
	public static int charge(ItemStack is, int amount, int tier, boolean ignoreTransferLimit, boolean simulate)
	{
		IElectricItem item = (IElectricItem) is.func_77973_b();
		if ( tier < item.getTier( is ) )
			return 0;
		if ( !ignoreTransferLimit )
			amount = Math.min( amount, item.getTransferLimit( is ) );
		if ( is.func_77978_p() == null )
			is.func_77982_d( new NBTTagCompound() );
		int charge = is.func_77978_p().func_74762_e( "charge" );
		amount = Math.max( 0, Math.min( amount, item.getMaxCharge( is ) - charge ) );
		if ( !simulate )
			is.func_77978_p().func_74768_a( "charge", charge + amount );
		return amount;
	}
}
