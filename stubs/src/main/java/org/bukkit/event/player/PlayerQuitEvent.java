// Stand-in for Bukkit's PlayerQuitEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class PlayerQuitEvent extends Event
{
	static HandlerList handlers = new HandlerList();

	public static HandlerList getHandlerList() { return handlers; }
	public Player getPlayer() { return player; }
	/**
	 * The message starts null, so nothing prints unless a handler sets one; Bukkit starts from the
	 * server's default quit message.
	 */
	public void setQuitMessage(String message) { this.message = message; }
}
