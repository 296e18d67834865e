package com.zalnetra.hubby.commands;

import com.zalnetra.hubby.Functions;
import com.zalnetra.hubby.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /hub for players only; the console gets a refusal.
 */
public class hub implements CommandExecutor {
	
	private Functions functions;
	
	public hub(Main plugin)
	{
		// Functions reads the config, so it is made once the plugin is set
		this.functions = new Functions(plugin);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {
		if (!(sender instanceof Player))
		{
			// Sender is not a player (probably console)
			sender.sendMessage(ChatColor.RED + "You are not a player!"); //$NON-NLS-1$
			// Returning false also makes Bukkit send the command's usage text from plugin.yml.
			return false;
		}
		
		// Sends the right message and teleports
		functions.teleportToHub((Player) sender, false);
		return true;
	}
	
}
