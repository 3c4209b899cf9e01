// Stand-in for Logistics Pipes: only what this mod calls.
package logisticspipes.api;

public interface ILogisticsPowerProvider
{
	// A pipe's request for power; true when it was paid.
	boolean useEnergy(int amount);
}
