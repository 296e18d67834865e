/*
 * Handles the command that stores the player's current position as the hub location. It checks
 * that the sender is a player with the hubby.sethub permission, writes the world, block
 * coordinates and facing into the config, then saves and reloads it. Afterwards it warns if the
 * world spawn still overrides these values, and disables the plugin if the stored world cannot be
 * found.
 */
package com.zalnetra.hubby.commands;

import com.zalnetra.hubby.Functions;
import com.zalnetra.hubby.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class hubbyhub implements CommandExecutor {
	
	private Main plugin;
	
	public hubbyhub(Main plugin)
	{
		this.plugin = plugin;
	}
	
	// Import functions for future actions
	Functions functions = new Functions(plugin);
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {
		if (!(sender instanceof Player))
		{
			// Sender is not a player (probably console)
			sender.sendMessage(ChatColor.RED + "You are not a player!"); //$NON-NLS-1$
			// Returning false makes Bukkit also show the command's usage text.
			return false;
		}
		// Casting the sender to a player so I can use him in functions
		Player p = (Player) sender;
		
		if (!p.hasPermission("hubby.sethub"))
		{
			functions.sendColoredMessage(p, "&7You don't have permission to do this");
			return false;
		}
		
		functions.sendColoredMessage(p, "&7Setting lobby to " + p.getLocation().getBlockX() + " " + p.getLocation().getBlockY() + " " + p.getLocation().getBlockZ() + " in " + p.getLocation().getWorld().getName());
		
		// set new values
		plugin.getConfig().set("hub-world", p.getLocation().getWorld().getName());
		// Block coordinates are whole numbers rounded down, so a player standing at x = -3.7 is
		// stored as -4, while yaw and pitch keep their fractional values.
		plugin.getConfig().set("hub-x", p.getLocation().getBlockX());
		plugin.getConfig().set("hub-y", p.getLocation().getBlockY());
		plugin.getConfig().set("hub-z", p.getLocation().getBlockZ());
		plugin.getConfig().set("hub-yaw", p.getLocation().getYaw());
		plugin.getConfig().set("hub-pitch", p.getLocation().getPitch());
		
		// Save and reload
		plugin.saveConfig();
		plugin.reloadConfig();
		
		if (plugin.getConfig().getBoolean("use-spawn-point-of-hub"))
		{
			functions.sendColoredMessage(p, "&6(!)&7 Still using spawn point of world instead of these");
		}
		
		if (Bukkit.getWorld(plugin.getConfig().getString("hub-world")) == null)
		{
			functions.sendColoredMessage(p, "&c(E)&c Crash: Invalid hub world (&e" + plugin.getConfig().getString("hub-world") + "&4)! Disabling myself..."); //$NON-NLS-1$ //$NON-NLS-2$
			Bukkit.getPluginManager().disablePlugin(plugin);
		}
		
		return true;
	}
	

}
