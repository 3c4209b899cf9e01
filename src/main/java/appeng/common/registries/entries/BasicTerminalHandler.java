/*
 * Recognises wireless terminal stacks and routes their power checks and spending through the
 * shared itemMultiCharage item. The terminal's encryption key is stored as the "encKey" string in
 * the stack's NBT data.
 */
package appeng.common.registries.entries;

import appeng.api.IWirelessTermHandler;
import appeng.api.Items;
import appeng.common.AppEng;
import appeng.util.Platform;

import cpw.mods.fml.common.network.Player;

import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class BasicTerminalHandler implements IWirelessTermHandler {

	@Override
	public boolean canHandle(ItemStack is) {
		if ( is == null )
			return false;
		// Both tests must pass: the stack's field_77993_c must equal
		// itemMultiCharage.field_77779_bT, and Platform.isSameItemType must match it against
		// toolWirelessTerminal.
		if ( is.field_77993_c == AppEng.getInstance().itemMultiCharage.field_77779_bT
				&& Platform.isSameItemType(is, Items.toolWirelessTerminal) )
			return true;
		return false;
	}

	@Override
	public boolean usePower(Player player, float amount, ItemStack is) {
		if ( is == null )
			return false;
		return AppEng.getInstance().itemMultiCharage.use(is, amount, (EntityLiving) player, false);
	}
	
	@Override
	public boolean hasPower(Player player, ItemStack is) {
		if ( is == null )
			return false;
		// This is the same call as usePower, but with a fixed amount of 1 and the last flag set to
		// true instead of false.
		return AppEng.getInstance().itemMultiCharage.use(is, 1, (EntityLiving) player, true);
	}

	@Override
	public String getEncryptionKey(ItemStack i) {
		if ( i == null )
			return null;

		NBTTagCompound tag = Platform.openNbtData(i);
		// A null tag from Platform.openNbtData gives null here, the same as a null stack.
		if ( tag != null )
			return tag.func_74779_i("encKey");

		return null;
	}

	@Override
	public void setEncryptionKey(ItemStack i, String encKey, String name) {
		if ( i == null )
			return;

		NBTTagCompound tag = Platform.openNbtData(i);
		// With a null stack or a null tag, nothing is written, so getEncryptionKey keeps returning
		// the old key or null.
		if ( tag != null )
			tag.func_74778_a("encKey", encKey);

	}

}
