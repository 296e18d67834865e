/*
 * Cancels damage to players and every food level change while the player is in the hub world, so
 * health and hunger stay fixed there; the hub world name is read from the config on each event.
 */
package com.zalnetra.hubby.events;

import com.zalnetra.hubby.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class HealthKeeper implements Listener {
	private Main plugin;
	
	public HealthKeeper(Main plugin)
	{
		this.plugin = plugin;
	}
	
	
	@EventHandler
	public void playerDamage(EntityDamageEvent e) {
		
	    // Other entities, such as mobs in the hub, still take damage.
	    if (!(e.getEntity() instanceof Player)) {
	        return;
	    }
	    
	    Player p = (Player) e.getEntity();
	    
	    if (!p.getWorld().getName().equals(plugin.getConfig().getString("hub-world")))
		{
	    	// Player not in hub, leave the event alone.
			return;
		}
	    
        e.setCancelled(true);
	}
	
	@EventHandler
	public void playerHunger(FoodLevelChangeEvent e)
	{
		Player p = (Player) e.getEntity();
		
		if (!p.getWorld().getName().equals(plugin.getConfig().getString("hub-world")))
		{
			// Player not in hub, leave the event alone.
			return;
		}		
		
        e.setCancelled(true);
	}
}
