// Stand-in for the mod loader: only what this mod calls.
package cpw.mods.fml.common;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class FMLLog
{
	private static final Logger logger = Logger.getLogger("ForgeModLoader");

	static
	{
		logger.setUseParentHandlers(false);
		// Looks up System.out on every line, so a test that swaps System.out sees the log.
		logger.addHandler(new Handler()
		{
			@Override
			public void publish(LogRecord r)
			{
				System.out.println("[" + r.getLevel() + "] " + r.getMessage());
				if ( r.getThrown() != null )
					r.getThrown().printStackTrace(System.out);
			}

			@Override
			public void flush()
			{
			}

			@Override
			public void close()
			{
			}
		});
	}

	public static Logger getLogger()
	{
		return logger;
	}

	// Without arguments the text is logged as given, so a stray % in it does no harm.
	private static void log(Level level, String format, Object... data)
	{
		logger.log(level, data.length == 0 ? format : String.format(format, data));
	}

	public static void info(String format, Object... data)
	{
		log(Level.INFO, format, data);
	}

	public static void warning(String format, Object... data)
	{
		log(Level.WARNING, format, data);
	}
}
