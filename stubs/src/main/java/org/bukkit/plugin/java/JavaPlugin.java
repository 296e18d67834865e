// Stand-in for Bukkit's JavaPlugin: name, logger, config and commands of the plug-in, read from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.*;

public class JavaPlugin
{
	public boolean enabled;
	/**
	 * Read while the object is being built, so the plug-in can only be constructed after the
	 * server has loaded plugin.yml; Bukkit supplies the description through its plugin class
	 * loader instead.
	 */
	Map<String, Object> description = getServer().description;
	/**
	 * A plain java.util.logging logger with no "[NAME]" prefix, unlike Bukkit's PluginLogger.
	 */
	Logger logger = Logger.getLogger((String) description.get("name"));
	File file = new File(getServer().folder, "plugins/" + description.get("name") + "/config.yml");
	Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;

	/**
	 * Each Command starts with no executor, and the server then answers it with Unknown command,
	 * where Bukkit's PluginCommand falls back to the plug-in's own onCommand.
	 */
	public JavaPlugin() { for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) name, new Command()); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean isEnabled() { return enabled; }
	public Logger getLogger() { return logger; }
	public Server getServer() { return Bukkit.getServer(); }
	public Command getCommand(String name) { return commands.get(name); }
	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
	public void reloadConfig() { config = new FileConfiguration(load(), new Yaml().load(getClass().getResourceAsStream("/config.yml"))); }

	// A missing file reads as an empty one
	Map<String, Object> load()
	{
		try (Reader in = new FileReader(file)) { return new Yaml().load(in); }
		catch (IOException e) { return new LinkedHashMap<>(); }
	}

	/**
	 * A failed write throws UncheckedIOException here, where Bukkit logs the failure and carries
	 * on.
	 */
	public void saveConfig()
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) { new Yaml(options).dump(getConfig().values, out); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
