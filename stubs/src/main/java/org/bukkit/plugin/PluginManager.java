// Stand-in for Bukkit's PluginManager: calls @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

	/**
	 * Ignores handler priorities and calls the matching methods in reflection order.
	 */
	public <T extends Event> T callEvent(T event) {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						System.out.println("Could not pass event: " + e.getCause());
					}
		return event;
	}
}
