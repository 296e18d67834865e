// Stand-in for Bukkit's PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class PlayerJoinEvent extends Event
{
	static HandlerList handlers = new HandlerList();

	public static HandlerList getHandlerList() { return handlers; }
	public Player getPlayer() { return player; }
	/**
	 * The message starts null, so nothing prints unless a handler sets one; Bukkit starts from the
	 * server's default join message.
	 */
	public void setJoinMessage(String message) { this.message = message; }
}
