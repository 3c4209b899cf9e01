/*
 * Names three inventory changes: setting a slot, decreasing a stack, marking dirty.
 */
package appeng.interfaces;

public enum InvOperation {
	setInventorySlotContents, decrStackSize, markDirty
}
