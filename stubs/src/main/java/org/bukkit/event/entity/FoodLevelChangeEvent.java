// Stand-in for Bukkit's FoodLevelChangeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.event.*;

/**
 * Carries no new food level, which Bukkit's event provides through getFoodLevel.
 */
public class FoodLevelChangeEvent extends Event
{
	static HandlerList handlers = new HandlerList();

	public static HandlerList getHandlerList() { return handlers; }
	public Entity getEntity() { return player; }
}
