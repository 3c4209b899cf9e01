package appeng.me.tile;

import appeng.me.basetiles.TileME;

/**
 * A TileME subclass that adds no fields or behaviour of its own.
 */
public class TileTerminal extends TileME
{

}
