// Stand-in for a Bukkit server, not the real one: makes the worlds named, loads the plug-in of the plugin.yml on its
// class path, enables it and reads console lines until "stop" or the end of input:
//   join NAME: NAME joins (new: at the first world's spawn; returning: where NAME left)
//   quit NAME: NAME leaves
//   op NAME: NAME becomes an op
//   tp NAME WORLD X Y Z [YAW PITCH]
//   damage NAME AMOUNT: EntityDamageEvent; health drops unless cancelled
//   hunger NAME LEVEL: FoodLevelChangeEvent; the food level changes unless cancelled
//   xp NAME LEVEL: gives NAME that level (and as many experience points)
//   open NAME: InventoryOpenEvent; NAME opens a chest unless cancelled
//   NAME /COMMAND [ARGS]: NAME types a command
//   COMMAND [ARGS]: the console types a command
//   stop: disables the plug-in and ends
// Messages to a player print as "[NAME] message"; after each line that names a player, that player's state prints.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender
{
	PrintStream out;
	public File folder;
	Map<String, World> worlds = new LinkedHashMap<>();
	Map<String, Player> players = new HashMap<>();
	PluginManager pluginManager = new PluginManager();
	public Map<String, Object> description;
	public JavaPlugin plugin;

	public static void main(String[] args) throws Exception
	{
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		new Server(System.out, new File("."), args).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public Server(PrintStream out, File folder, String... worlds)
	{
		this.out = out;
		this.folder = folder;
		for (String name : worlds) this.worlds.put(name, new World(name));
		Bukkit.server = this;
	}

	public World getWorld(String name) { return worlds.get(name); }
	public PluginManager getPluginManager() { return pluginManager; }
	public void sendMessage(String message) { out.println(message); }
	public boolean hasPermission(String name) { return true; }

	public void run(BufferedReader in) throws Exception
	{
		description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.enabled = true;
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) type(line.trim().split(" +"));
		pluginManager.disablePlugin(plugin);
	}

	void type(String[] w) throws Exception
	{
		Player p = players.get(w.length > 1 ? w[1] : "");
		switch (w[0])
		{
			case "join" -> { p = players.computeIfAbsent(w[1], name -> new Player(name, worlds.values().iterator().next().getSpawnLocation())); print(fire(new PlayerJoinEvent(), p).message); }
			case "quit" -> print(fire(new PlayerQuitEvent(), p).message);
			case "op" -> p.op = true;
			case "tp" -> p.teleport(new Location(worlds.get(w[2]), n(w[3]), n(w[4]), n(w[5]), w.length > 7 ? (float) n(w[6]) : 0, w.length > 7 ? (float) n(w[7]) : 0));
			case "damage" -> { if (!fire(new EntityDamageEvent(), p).cancelled) p.setHealth(p.getHealth() - n(w[2])); }
			case "hunger" -> { if (!fire(new FoodLevelChangeEvent(), p).cancelled) p.setFoodLevel((int) n(w[2])); }
			case "xp" -> p.setLevel(p.total = (int) n(w[2]));
			case "open" -> out.println(fire(new InventoryOpenEvent(), p).cancelled ? w[1] + "'s chest stays closed" : w[1] + " opened the chest");
			default ->
			{
				p = w.length > 1 && w[1].startsWith("/") ? players.get(w[0]) : null;
				if (p != null) { w = Arrays.copyOfRange(w, 1, w.length); w[0] = w[0].substring(1); }
				Command command = plugin.getCommand(w[0]);
				// A disabled plug-in's command prints "Unknown command" here; Bukkit throws a
				// CommandException saying the plug-in is disabled.
				if (command == null || command.executor == null || !plugin.enabled) out.println("Unknown command");
				else command.executor.onCommand(p == null ? this : p, command, w[0], Arrays.copyOfRange(w, 1, w.length));
			}
		}
		if (p != null) out.println(p);
	}

	Event fire(Event event, Player player) throws Exception
	{
		event.player = player;
		((HandlerList) event.getClass().getMethod("getHandlerList").invoke(null)).call(event);
		return event;
	}

	static double n(String number) { return Double.parseDouble(number); }

	void print(String message) { if (message != null) out.println(message); }
}
