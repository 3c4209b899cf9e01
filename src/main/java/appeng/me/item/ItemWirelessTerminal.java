/*
 * A deprecated wireless-terminal sub-item that hands right-clicks to the current wireless terminal
 * tool and shows a linked or unlinked tooltip. A right-click builds a stack from the tool item,
 * gives it this stack's NBT and returns whatever the tool's handler returns, so any link data
 * carries over.
 */
package appeng.me.item;

import appeng.api.Items;
import appeng.common.AppEng;
import appeng.common.AppEngTextureRegistry;
import appeng.common.base.AppEngMultiItem;
import appeng.common.base.AppEngSubItem;
import appeng.util.Platform;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

@Deprecated
public class ItemWirelessTerminal extends AppEngSubItem {

	public ItemWirelessTerminal(AppEngMultiItem mi) {
		super(mi);
		unlocalizedName = "WirelessTerminal";
		myIcon = AppEngTextureRegistry.Items.WirelessTerminal;
	}

	// Forwards to the current wireless terminal tool, keeping this stack's NBT data.
	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer player) {
		ItemStack toolStack = Items.toolWirelessTerminal.func_77946_l();
		toolStack.func_77982_d(itemstack.func_77978_p());
		
		return AppEng.getInstance().toolWirelessTerminal.onItemRightClick(toolStack, world, player);
	}

	@Override
	public void addInformation(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean advanced) {
		// A stack with no NBT, or whose stored encKey is absent or empty, is shown as unlinked;
		// any non-empty key is shown as linked.
		if ( itemstack.func_77942_o() ) { 
			NBTTagCompound c = Platform.openNbtData(itemstack);
			if ( c != null ) {
				String encKey = c.func_74779_i("encKey");
				c.func_74762_e( "x" );
				c.func_74762_e( "y" );
				c.func_74762_e( "z" );
				c.func_74762_e( "d" );
				
				if ( encKey == null || encKey.isEmpty() )
					list.add(StatCollector.func_74838_a("AppEng.GuiITooltip.Unlinked"));
				else
					list.add(StatCollector.func_74838_a("AppEng.GuiITooltip.Linked"));
			}
		} else
			list.add(StatCollector.func_74838_a("AppEng.GuiITooltip.Unlinked"));
	}
}
