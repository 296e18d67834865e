// Stand-in for Bukkit's ChatColor: the colour Hubby names and the '&' code translation.
package org.bukkit;

public class ChatColor
{
	public static final String RED = "\u00a7c";

	/**
	 * The code letter keeps its case here; Bukkit lowercases it.
	 */
	public static String translateAlternateColorCodes(char code, String text) { return text.replaceAll(code + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7"); }
}
