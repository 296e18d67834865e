package com.zalnetra.hubby;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Helper for hub teleports and prefixed chat. It reads the plugin config on every call, so changes
 * picked up by a config reload apply without rebuilding it.
 */
public class Functions {
	
	private Main plugin;
	
	public Functions(Main plugin)
	{
		this.plugin = plugin;
	}
	
	// This method sends a message to the player and teleports him. Returns a boolean if the player was teleported.
	public boolean teleportToHub(Player p, boolean joinevent)
	{
        // If the hub world is the player's world and this is not a join, return false.
        if (Bukkit.getWorld(plugin.getConfig().getString("hub-world")).getName().equals(p.getWorld().getName()) && !joinevent)
        {
        	// Send message alreadyinhub
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("already-in-hub-message")));
            
            // Player is already in hub world, no need to teleport
            return false;
        }
        
        // If we are still using spawn point instead
        if (plugin.getConfig().getBoolean("use-spawn-point-of-hub"))
        {
        	// Teleport player
            p.teleport(Bukkit.getWorld(plugin.getConfig().getString("hub-world")).getSpawnLocation());
            
            // Join teleports stay silent; only command-driven teleports send the teleport message.
            if (!joinevent)
            {
	            // Send message
	            p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("hub-teleport-message")));
            }
            // Player was teleported
            return true;
        }else{
        	// Custom location from config.
        	
	        p.teleport(new Location(Bukkit.getServer().getWorld(plugin.getConfig().getString("hub-world")),
	                (plugin.getConfig().getInt("hub-x")), (plugin.getConfig().getInt("hub-y")), (plugin.getConfig().getInt("hub-z")),
	                (float) plugin.getConfig().getDouble("hub-yaw"), (float) plugin.getConfig().getDouble("hub-pitch")));
	        
	        // Same rule as the spawn-point branch: no message when called from a join.
	        if (!joinevent)
	        {
	            // Send message
	            p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("hub-teleport-message")));
	        }
	        // Player was teleported
	        return true;
        }
               
	}
	
	/**
	 * Every message gets a blue "[Hubby]" tag and a format reset first, so '&' codes in msg apply
	 * after the tag.
	 */
	public void sendColoredMessage(CommandSender p, String msg )
	{
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9[Hubby] &r" + msg));
	}
	
}
