// Stand-in for Bukkit's HandlerList: an event's {plugin, listener, method}s.
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class HandlerList
{
	public List<Object[]> handlers = new ArrayList<>();

	public void unregister(JavaPlugin plugin) { handlers.removeIf(h -> h[0] == plugin); }
	/**
	 * Calls handlers in registration order with no priorities or ignoreCancelled check, and lets
	 * handler exceptions escape, where Bukkit sorts by priority and logs them.
	 */
	public void call(Event event) throws ReflectiveOperationException { for (Object[] h : handlers) if (((JavaPlugin) h[0]).enabled) ((Method) h[2]).invoke(h[1], event); }
}
