package appeng.common.network;

// A tile that syncs and takes screen actions; TileME has the members.
public interface IAppEngNetworkTile
{
}
