package appeng.render;

import appeng.sided.AEGenericTick;

// The client's render tick handler; nothing is drawn per frame outside the block renderer.
public class MERenderEvents extends AEGenericTick
{
}
