// Stand-in for Bukkit's PluginManager: puts a listener's handlers into their events' lists and disables the plug-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				try { ((HandlerList) m.getParameterTypes()[0].getMethod("getHandlerList").invoke(null)).handlers.add(new Object[] { plugin, listener, m }); }
				catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}

	/**
	 * Handlers stay registered here; Bukkit's disablePlugin removes them.
	 */
	public void disablePlugin(JavaPlugin plugin) { if (plugin.enabled) { plugin.enabled = false; plugin.onDisable(); } }
}
