// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FMLInterModComms
{
	private static final Map<String, List<IMCMessage>> queues = new HashMap<String, List<IMCMessage>>();

	public static boolean sendMessage(String modId, String key, String value)
	{
		if ( !queues.containsKey( modId ) )
			queues.put( modId, new ArrayList<IMCMessage>() );
		queues.get( modId ).add( new IMCMessage( key, value ) );
		return true;
	}

	// The loader takes the queue of a mod when it calls that mod's IMC callback.
	public static List<IMCMessage> takeMessages(String modId)
	{
		List<IMCMessage> l = queues.remove( modId );
		return l == null ? new ArrayList<IMCMessage>() : l;
	}

	public static class IMCEvent
	{
		private final List<IMCMessage> messages;

		public IMCEvent(List<IMCMessage> messages)
		{
			this.messages = messages;
		}

		public List<IMCMessage> getMessages()
		{
			return messages;
		}
	}

	public static class IMCMessage
	{
		public final String key;
		private final String value;

		public IMCMessage(String key, String value)
		{
			this.key = key;
			this.value = value;
		}

		public String getStringValue()
		{
			return value;
		}
	}
}
