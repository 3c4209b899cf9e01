/*
 * Public static item stacks, one per block of the mod, so other code can refer to a block without
 * knowing its id or metadata. Every field starts null and is not set in this class, so readers
 * must check for null first.
 */
package appeng.api;

import net.minecraft.item.ItemStack;

public class Blocks
{

	public static ItemStack blkQuartzOre, blkPhantom, blkQuartz, blkQuartzGlass, blkQuartzLamp, blkAssembler, blkController, blkDrive,
			blkPatternEncoder, blkWireless, blkTerminal, blkChest, blkInterface, blkPartitioner, blkGrinder, blkStorageBus, blkIOPort,
			blkInputCablePrecision, blkOutputCablePrecision, blkCraftingTerminal, blkLevelEmitter, blkCraftingAccelerator, blkHeatVent,
			blkAssemblerFieldWall, blkDarkCable, blkCraftingMonitor, blkStorageMonitor, blkColorlessCableCovered, blkInputCableFuzzy,
			blkOutputCableFuzzy, blkInputCableBasic, blkOutputCableBasic, blkStorageBusFuzzy, blkColorlessCable, blkTransitionPlane,
			blkCondenser, blkEnergyCell, blkPowerRelay, blkQuantumRing, blkQuantumLink;

	// indexed by the cable colour 0..6
	public static ItemStack[] blkCable_Colored;

}
