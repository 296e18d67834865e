/*
 * On join it sets the join message, with %p replaced by the player's name, and then, each behind
 * its own config flag, teleports the player to the hub, restores full health and food, and clears
 * XP.
 */
package com.zalnetra.hubby.events;

import com.zalnetra.hubby.Functions;
import com.zalnetra.hubby.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	
	private Main plugin;
	
	public PlayerJoin(Main plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void playerjoin(PlayerJoinEvent e) {		
	    Player p = e.getPlayer();
	    e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("join-message").replace("%p", e.getPlayer().getName())));
	    if (plugin.getConfig().getBoolean("join-tp"))
	    {
	    	Functions functions = new Functions(plugin);
	    	// Passing true skips the already-in-hub check and the teleport message in
	    	// teleportToHub.
	    	functions.teleportToHub(p, true);
	    }
	    
        if (plugin.getConfig().getBoolean("fix-health-and-hunger"))
	    {
	    	// Checking if we need to fix health
	    	if (!(p.getHealth() == 20.0 && p.getFoodLevel() == 20 && p.getHealthScale() == 20.0))
	    	{
	    		p.setHealth(20);
	    		p.setHealthScale(20.0);
		    	p.setFoodLevel(20);
	    	}

	    }
        
	    if (plugin.getConfig().getBoolean("reset-xp"))
	    {
	    	// Checking if we need to reset XP
	    	if (!(p.getTotalExperience() == 0 && p.getLevel() == 0))
	    	{
	    		p.setExp(0);
	    		p.setLevel(0);
	    	}
	    }
	}
}
