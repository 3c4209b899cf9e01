package appeng.me;

// process() is true once every delay ticks; each pass lengthens the delay toward max, and work done
// halves it toward min
public class METhrottle
{

	private final int min, max;
	private int delay, ticks, waited;

	public METhrottle(int initialDelay, int minDelay, int maxDelay) {
		min = minDelay;
		max = maxDelay;
		// The starting delay is clamped into min..max.
		delay = Math.max( min, Math.min( max, initialDelay ) );
	}

	public boolean process()
	{
		if ( ++ticks < delay )
			return false;
		ticks = 0;
		waited = delay;
		// Each pass adds 1 plus a quarter: 8 becomes 11, then 14, up to max.
		delay = Math.min( max, delay + 1 + delay / 4 );
		return true;
	}

	public void hasAccomplishedWork()
	{
		// Work halves the delay, so 14 becomes 7, never going below min.
		delay = Math.max( min, delay / 2 );
	}

	// the delay just waited over the shortest: 1 at full speed, more for a slowed machine, which moves larger bursts
	public float getMultipler()
	{
		return Math.max( 1.0f, waited / (float) Math.max( 1, min ) );
	}

}
