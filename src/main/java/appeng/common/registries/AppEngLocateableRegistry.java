package appeng.common.registries;

import java.util.HashMap;
import java.util.Map;

// The wireless access points by serial, while they are in a world.
public class AppEngLocateableRegistry
{

	Map<Long, Object> locateables = new HashMap<Long, Object>();

	public void register(long serial, Object o)
	{
		// A later registration under the same serial replaces the earlier one.
		locateables.put( serial, o );
	}

	public void unregister(long serial, Object o)
	{
		// Removes the entry only while it still maps to this object, so a stale unregister keeps a
		// newer registrant.
		if ( locateables.get( serial ) == o )
			locateables.remove( serial );
	}

	public Object findLocateableBySerial(Long serial)
	{
		return locateables.get( serial );
	}

}
