// Stand-in for Bukkit's World: a name and a spawn point.
package org.bukkit;

public class World
{
	String name;

	public World(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Always 0 64 0 here; Bukkit gives the world's own spawn.
	 */
	public Location getSpawnLocation() { return new Location(this, 0, 64, 0, 0, 0); }
}
