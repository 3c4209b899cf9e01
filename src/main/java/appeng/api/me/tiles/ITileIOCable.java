package appeng.api.me.tiles;

import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;

public interface ITileIOCable
{

	// saved by name, sent by ordinal
	enum Version
	{
		Basic, Precision, Fuzzy
	}

	public Version getVersion();

	// a localisation key
	public String getName();

	public IInventory getConfiguration();

	public NBTTagCompound getSettings();

	/**
	 * Takes a tag in the form that getSettings produces.
	 */
	public void restoreSettings(NBTTagCompound tag);

}
