/*
 * Sets each player's quit message to the config's leave-message, with %p replaced by the player's
 * name and '&' colour codes turned into section codes.
 */
package com.zalnetra.hubby.events;

import com.zalnetra.hubby.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeave implements Listener {
	
	private Main plugin;
	
	public PlayerLeave(Main plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void playerleave(PlayerQuitEvent e) {
	    e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("leave-message").replace("%p", e.getPlayer().getName())));
	}
}
