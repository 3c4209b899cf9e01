package appeng.interfaces;

import appeng.api.config.IConfigEnum;
import appeng.api.me.tiles.IConfigureableTile;

public interface IConfigEnabledTile
{

	// called by the ConfigManager on every change
	public void updateSetting(IConfigEnum newValue);

	/**
	 * The settings holder whose changes lead to updateSetting calls.
	 */
	public IConfigureableTile getConfigManager();

}
