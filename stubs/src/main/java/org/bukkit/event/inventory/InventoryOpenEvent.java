// Stand-in for Bukkit's InventoryOpenEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.*;

/**
 * Carries no inventory, so handlers cannot tell a chest from another container as they can in
 * Bukkit.
 */
public class InventoryOpenEvent extends Event
{
	static HandlerList handlers = new HandlerList();

	public static HandlerList getHandlerList() { return handlers; }
	public Player getPlayer() { return player; }
}
