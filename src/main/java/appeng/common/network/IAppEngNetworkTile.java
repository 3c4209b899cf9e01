package appeng.common.network;

// A tile that syncs itself and takes screen actions over the network; its members come from TileME
// (configureTilePacket, handleTilePacket, actionHandler).
public interface IAppEngNetworkTile
{
}
