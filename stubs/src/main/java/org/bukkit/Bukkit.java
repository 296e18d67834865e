// Stand-in for Bukkit's Bukkit: static access to the one running stand-in server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public class Bukkit
{
	static Server server;

	public static Server getServer() { return server; }
	public static World getWorld(String name) { return server.getWorld(name); }
	public static CommandSender getConsoleSender() { return server; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
}
