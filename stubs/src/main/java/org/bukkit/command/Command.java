// Stand-in for Bukkit's Command: a plug-in command that hands on to its executor.
package org.bukkit.command;

public class Command
{
	public CommandExecutor executor;

	/**
	 * Null clears it here; Bukkit's PluginCommand falls back to its plug-in.
	 */
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
