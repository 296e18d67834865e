// Stand-in for Bukkit's Player: a named player with a location, health, food and experience.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender
{
	String name;
	Location location;
	double health = 20, healthScale = 20;
	int food = 20, level;
	float exp;
	public int total;
	public boolean op;

	public Player(String name, Location location) { this.name = name; this.location = location; }
	public String getName() { return name; }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location; }
	/**
	 * Moves without firing any event and returns nothing, where Bukkit fires PlayerTeleportEvent
	 * and returns whether the move happened.
	 */
	public void teleport(Location location) { this.location = location; }
	/**
	 * Goes to the console as "[NAME] message" rather than to a client, so player messages show up
	 * in the server output.
	 */
	public void sendMessage(String message) { Bukkit.getConsoleSender().sendMessage("[" + name + "] " + message); }
	/**
	 * Grants any permission name exactly when op is set, where Bukkit also weighs each
	 * permission's default and attachments.
	 */
	public boolean hasPermission(String name) { return op; }
	public double getHealth() { return health; }
	/**
	 * Takes any value, where Bukkit throws on health below zero or above the maximum.
	 */
	public void setHealth(double health) { this.health = health; }
	public double getHealthScale() { return healthScale; }
	public void setHealthScale(double healthScale) { this.healthScale = healthScale; }
	public int getFoodLevel() { return food; }
	public void setFoodLevel(int food) { this.food = food; }
	public int getTotalExperience() { return total; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
	public void setExp(float exp) { this.exp = exp; }
	public String toString() { return name + " in " + location + ", health " + health + "/" + healthScale + ", food " + food + ", level " + level; }
}
