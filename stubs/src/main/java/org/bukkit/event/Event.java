// Stand-in for Bukkit's Event: the player, the message and the cancelled flag that every event here carries.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event
{
	public Player player;
	public String message;
	public boolean cancelled;

	/**
	 * Every event here can be cancelled; Bukkit's join and quit events cannot.
	 */
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
