/*
 * Runs Hubby end to end against org.bukkit.Server, with a fresh server and temporary folder per
 * run, and checks what is printed and the config left on disk. run returns all printed text, and
 * written reads back the latest run's config, so it only makes sense after run.
 */
package com.zalnetra.hubby;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.*;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

// Each test starts the stand-in server with Hubby from the class path and types console lines
public class HubbyTest
{
	/**
	 * Alice's printed state at the spawn of world, which is where new players appear and, under
	 * the default hub-world: world, also the hub; matching it right after a message shows where
	 * she ended up.
	 */
	static final String ALICE = "Alice in world at 0.0 64.0 0.0 yaw 0.0 pitch 0.0, ";
	/**
	 * Points at the config of the latest run; it is null before the first.
	 */
	File config;

	// Writes the config file first when given; a typed line "edit TEXT" writes it anew
	String run(String text, String... lines) throws Exception
	{
		File dir = Files.createTempDirectory("hubby").toFile();
		// The plug-in's config path, since its plugin.yml name is Hubby.
		config = new File(dir, "plugins/Hubby/config.yml");
		config.getParentFile().mkdirs();
		if (text != null) Files.writeString(config.toPath(), text);
		Iterator<String> typed = List.of(lines).iterator();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// world is made first, so joining players start at its spawn; lobby is a second world to
		// leave the hub for.
		new Server(new PrintStream(out), dir, "world", "lobby").run(new BufferedReader(Reader.nullReader())
		{
			public String readLine() throws IOException
			{
				String line = typed.hasNext() ? typed.next() : null;
				// Null ends the server's loop just as stop does, and the plug-in is then disabled.
				if (line == null || !line.startsWith("edit ")) return line;
				// An edit line never reaches the server: it rewrites the file, and the next line
				// is read in its place.
				Files.writeString(config.toPath(), line.substring(5));
				return readLine();
			}
		});
		return out.toString();
	}

	String written() throws IOException
	{
		return Files.readString(config.toPath());
	}

	@Test
	public void startWritesTheDefaultConfig() throws Exception
	{
		assertTrue(run(null).startsWith("§r[Hubby] §6Loading\n§r[Hubby]§2 Complete\n"));
		assertTrue(written().contains("hub-world: world\n") && written().contains("leave-message: '&e%p left the hub'\n"));
	}

	@Test
	public void invalidHubWorldDisablesHubby() throws Exception
	{
		String out = run("hub-world: nowhere", "join Alice", "Alice /hub");
		assertTrue(out.contains("§4 Invalid hub world (§enowhere§4)! Disabling myself..."));
		assertFalse(out.contains("joined") || out.contains("§2 Complete"));
		assertTrue(out.contains("Unknown command"));
	}

	@Test
	public void hubSendsPlayersToTheHub() throws Exception
	{
		String out = run(null, "join Alice", "tp Alice lobby 5 70 5", "Alice /hub", "Alice /hub", "hub");
		assertTrue(out.contains("[Alice] §7Teleported to the hub\n" + ALICE));
		assertTrue(out.contains("[Alice] §7You are already in the hub\n" + ALICE));
		assertTrue(out.contains("\n§cYou are not a player!\n"));
		out = run("use-spawn-point-of-hub: false\nhub-x: 5\nhub-y: 70\nhub-z: -3\nhub-yaw: 90.0", "join Alice", "tp Alice lobby 1 1 1", "Alice /hub");
		assertTrue(out.contains("hub\nAlice in world at 5.0 70.0 -3.0 yaw 90.0 pitch 0.0"));
	}

	@Test
	public void hubbyhubSetsTheHubForOpsOnly() throws Exception
	{
		// Alice stands at 5.5 70 -3, so the saved hub-x is 5, floored to its block, while yaw 90
		// and pitch 10 are kept; Bob is no op, and the console is no player.
		String out = run(null, "join Alice", "op Alice", "tp Alice lobby 5.5 70 -3 90 10", "Alice /hubbyhub", "join Bob", "Bob /hubbyhub", "hubbyhub");
		assertTrue(out.contains("[Alice] §9[Hubby] §r§7Setting lobby to 5 70 -3 in lobby\n[Alice] §9[Hubby] §r§6(!)§7 Still using spawn point"));
		assertTrue(written().contains("lobby\nuse-spawn-point-of-hub: true\nhub-x: 5\nhub-y: 70\nhub-z: -3\nhub-yaw: 90.0\nhub-pitch: 10.0\n"));
		assertTrue(out.contains("[Bob] §9[Hubby] §r§7You don't have permission to do this"));
		assertTrue(out.contains("\n§cYou are not a player!\n"));
	}

	@Test
	public void hubbyreloadReadsTheConfigForOpsAndConsole() throws Exception
	{
		// The edit turns keep-health-and-hunger off on disk; after the reloads, Alice's 5 damage
		// takes her from 20 to 15 and hunger 3 sets her food to 3 while she stays in the hub.
		String out = run(null, "join Alice", "op Alice", "join Bob", "edit keep-health-and-hunger: false", "Alice /hubbyreload", "damage Alice 5", "hubbyreload", "hunger Alice 3", "Bob /hubbyreload");
		assertTrue(out.contains("[Alice] §9[Hubby] §r§7Config and events were reloaded"));
		assertTrue(out.contains("\n§9[Hubby] §r§7Config and events were reloaded\n" + ALICE + "health 15.0/20.0, food 3"));
		assertTrue(out.contains("[Bob] §9[Hubby] §r§7You don't have permission to do this"));
	}

	@Test
	public void joinMessageHubAndReset() throws Exception
	{
		// Alice leaves lobby at 15 health, food 3 and level 4; with reset-xp on, rejoining brings
		// her back to the hub at 20 health, food 20 and level 0, without the message /hub prints.
		String out = run("reset-xp: true", "join Alice", "tp Alice lobby 1 2 3", "damage Alice 5", "hunger Alice 3", "xp Alice 4", "quit Alice", "join Alice");
		assertTrue(out.contains("food 3, level 4\n§eAlice joined the hub\n" + ALICE + "health 20.0/20.0, food 20, level 0\n"));
		assertFalse(out.contains("Teleported"));
	}

	@Test
	public void quitMessage() throws Exception
	{
		assertTrue(run(null, "join Bob", "quit Bob").contains("\n§eBob left the hub\n"));
	}

	@Test
	public void healthAndHungerKeptInTheHubOnly() throws Exception
	{
		String out = run(null, "join Alice", "damage Alice 5", "hunger Alice 3", "tp Alice lobby 0 64 0", "damage Alice 5", "hunger Alice 3");
		// In world, which is the hub, damage and hunger are cancelled; they only apply in lobby.
		assertFalse(out.contains(ALICE + "health 15") || out.contains("food 3\n" + ALICE));
		assertTrue(out.contains("lobby at 0.0 64.0 0.0 yaw 0.0 pitch 0.0, health 15.0/20.0, food 3"));
	}

	@Test
	public void chestsBlockedInTheHubOnly() throws Exception
	{
		String out = run(null, "join Alice", "open Alice", "tp Alice lobby 0 64 0", "open Alice");
		assertTrue(out.contains("Alice's chest stays closed\n" + ALICE));
		assertTrue(out.contains("Alice opened the chest\nAlice in lobby"));
		assertTrue(run("block-chest-inventories: false", "join Alice", "open Alice").contains("Alice opened the chest"));
	}

	@Test
	public void stopUnregistersWhenAsked() throws Exception
	{
		// stop ends the input, so quit Alice is never read, and the disable message is the last
		// output.
		assertTrue(run("unregister-events-and-commands-on-disable: true", "join Alice", "stop", "quit Alice").endsWith("§r[Hubby] §2Complete\n"));
		JavaPlugin plugin = Bukkit.getServer().plugin;
		for (HandlerList list : List.of(PlayerJoinEvent.getHandlerList(), PlayerQuitEvent.getHandlerList(), EntityDamageEvent.getHandlerList(), FoodLevelChangeEvent.getHandlerList(), InventoryOpenEvent.getHandlerList()))
			for (Object[] handler : list.handlers)
				assertNotSame(plugin, handler[0]);
		for (String command : List.of("hub", "hubbyhub", "hubbyreload"))
			assertNull(plugin.getCommand(command).executor);
	}
}
