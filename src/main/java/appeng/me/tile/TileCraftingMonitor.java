/*
 * An ME tile that declares no members beyond those of TileME.
 */
package appeng.me.tile;

import appeng.me.basetiles.TileME;

public class TileCraftingMonitor extends TileME
{

}
