// Stand-in for Forge: only what this mod calls.
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Throwables;

public class EventBus
{
	private final List<Object> targets = new ArrayList<Object>();
	private final List<Method> methods = new ArrayList<Method>();

	public void register(Object target)
	{
		for (Method m : target.getClass().getMethods())
		{
			if ( m.isAnnotationPresent( ForgeSubscribe.class ) && m.getParameterTypes().length == 1 )
			{
				m.setAccessible( true );
				targets.add( target );
				methods.add( m );
			}
		}
	}

	public boolean post(Event event)
	{
		// Calls every matching listener in registration order, even after a cancel, while Forge
		// sorts by priority and by default skips canceled events.
		for (int i = 0; i < methods.size(); i++)
		{
			Method m = methods.get( i );
			if ( m.getParameterTypes()[0].isInstance( event ) )
			{
				try
				{
					m.invoke( targets.get( i ), event );
				}
				catch (InvocationTargetException e)
				{
					throw Throwables.propagate( e.getCause() );
				}
				catch (IllegalAccessException e)
				{
					throw new RuntimeException( e );
				}
			}
		}
		return event.isCanceled();
	}
}
