/*
 * Cancels every inventory opening by a player in the hub world, comparing world names against the
 * config on each event, so a hub moved by command applies at once.
 */
package com.zalnetra.hubby.events;

import com.zalnetra.hubby.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;

public class ChestInventoryBlock implements Listener {

	private Main plugin;
	
	public ChestInventoryBlock(Main plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void chestInvOpen(InventoryOpenEvent e)
	{
		Player p = (Player) e.getPlayer();
		if (!p.getWorld().getName().equals(plugin.getConfig().getString("hub-world")))
		{
			return;
		}
		
        e.setCancelled(true);
	}
	
}
