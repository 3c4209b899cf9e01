// Stand-in for Forge: only what this mod calls.
package net.minecraftforge.event;

public class Event
{
	private boolean canceled;

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		// Forge throws for an event not marked cancelable; this stub never checks.
		canceled = cancel;
	}
}
