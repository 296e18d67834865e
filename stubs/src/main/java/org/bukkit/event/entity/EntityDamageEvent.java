// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.event.*;

/**
 * Carries no damage amount or cause, which Bukkit's event provides.
 */
public class EntityDamageEvent extends Event
{
	static HandlerList handlers = new HandlerList();

	public static HandlerList getHandlerList() { return handlers; }
	public Entity getEntity() { return player; }
}
