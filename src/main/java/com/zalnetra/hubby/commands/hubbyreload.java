/*
 * Handles the reload command: for senders with hubby.reload it re-reads the config from disk, then
 * unregisters and re-registers the listeners so new values of the optional-listener flags take
 * effect, and reports the result.
 */
package com.zalnetra.hubby.commands;

import com.zalnetra.hubby.Functions;
import com.zalnetra.hubby.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class hubbyreload implements CommandExecutor {
	
	private Main plugin;
	
	public hubbyreload(Main plugin)
	{
		this.plugin = plugin;
	}
	
	// Import functions for future actions
	Functions functions = new Functions(plugin);
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {
		
		// Check if plugin sender has the permission to reload hubby
		if (!sender.hasPermission("hubby.reload"))
		{
			functions.sendColoredMessage(sender, "&7You don't have permission to do this");
			return false;
		}
		
		// Reloading config
		plugin.reloadConfig();
		
		// Reloading all the events
		plugin.unregisterEvents();
		// Only listeners are rebuilt here; command executors stay as they are.
		plugin.registerEvents();
		
		functions.sendColoredMessage(sender, "&7Config and events were reloaded");
		
		// Repeats the warning onEnable prints, now based on the reloaded value.
		if (plugin.getConfig().getBoolean("unregister-events-and-commands-on-disable"))
		{
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', 
					"&r[Hubby]&4 Unregistring events and commands on disable is enbaled! This can cause performance issues on slow servers, but can prevent issues with other plugins."));
		}
		
		return true;
	}

	
	
}
