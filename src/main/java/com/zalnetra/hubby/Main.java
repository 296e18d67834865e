/*
 * Serves as the plugin entry point: on enable it fills the configuration with defaults, checks
 * that the configured hub world is loaded, then registers the event listeners and the three
 * command executors, each of which gets this plugin so it can read the live config. A missing hub
 * world disables the plugin before any listener or command is registered. On disable, and only
 * when the unregister flag is set, it detaches the same listeners and executors; the reload
 * command also calls the unregister and register methods for listeners.
 */
package com.zalnetra.hubby;

import com.zalnetra.hubby.commands.hub;
import com.zalnetra.hubby.commands.hubbyhub;
import com.zalnetra.hubby.commands.hubbyreload;
import com.zalnetra.hubby.events.ChestInventoryBlock;
import com.zalnetra.hubby.events.HealthKeeper;
import com.zalnetra.hubby.events.PlayerJoin;
import com.zalnetra.hubby.events.PlayerLeave;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    Logger               console = getLogger();

    PluginManager pm = this.getServer().getPluginManager();

    public void onEnable()
    {
        sendColoredConsoleMessage("&r[Hubby] &6Loading");

        console.info("Registring config ...");
        registerConfig();

        // An invalid hub world disabled the plugin
        if (!isEnabled())
        {
            return;
        }

        console.info("Registring events ...");
        registerEvents();

        console.info("Registring commands ...");
        registerCommands();
        
        sendColoredConsoleMessage("&r[Hubby]&2 Complete"); //$NON-NLS-1$
        
        // The warning is only printed here; onDisable reads the flag again, so the value present
        // at shutdown is the one that decides.
        if (getConfig().getBoolean("unregister-events-and-commands-on-disable"))
        {
        	sendColoredConsoleMessage(
        			"&r[Hubby]&4 Unregistring events and commands on disable is enbaled! This can cause performance issues on slow servers, but can prevent issues with other plugins."); //$NON-NLS-1$
        }
    }

    public void onDisable()
    {
        if (getConfig().getBoolean("unregister-events-and-commands-on-disable"))
        {
            unregisterEvents();
            unregisterCommands();
        }

        sendColoredConsoleMessage("&r[Hubby] &2Complete");
    }

    public void registerConfig()
    {
        // Copies any key the loaded config lacks from the defaults bundled with the plugin, and
        // saveConfig writes the result to disk so the file lists every option.
        getConfig().options().copyDefaults(true);
        saveConfig();

        // Bukkit.getWorld returns null when no loaded world has the configured name, which is the
        // case this check catches.
        if (Bukkit.getWorld(getConfig().getString("hub-world")) == null)
        {
            sendColoredConsoleMessage("&r[Hubby]&4 Invalid hub world (&e" + getConfig().getString("hub-world") + "&4)! Disabling myself..."); //$NON-NLS-1$ //$NON-NLS-2$
            Bukkit.getPluginManager().disablePlugin(this);
        }
    }

    public void registerCommands()
    {
        getCommand("hub").setExecutor(new hub(this)); //$NON-NLS-1$
        getCommand("hubbyreload").setExecutor(new hubbyreload(this)); //$NON-NLS-1$
        getCommand("hubbyhub").setExecutor(new hubbyhub(this)); //$NON-NLS-1$
    }

    public void registerEvents()
    {
        pm.registerEvents(new PlayerJoin(this), this);

        pm.registerEvents(new PlayerLeave(this), this);

        // The optional listeners are chosen from the config at the moment of the call, so the
        // reload command, which reloads the config first, can switch them on or off.
        if (getConfig().getBoolean("keep-health-and-hunger"))
        {
            pm.registerEvents(new HealthKeeper(this), this);
        }else{
        	sendColoredConsoleMessage("&r[Hubby]&c Skipping HealthKeeper since it's disabled");
        }

        if (getConfig().getBoolean("block-chest-inventories"))
        {
            pm.registerEvents(new ChestInventoryBlock(this), this);
        }else{
        	sendColoredConsoleMessage("&r[Hubby]&c Skipping ChestInventoryBlocker since it's disabled");
        }
    }

    private void sendColoredConsoleMessage(String message)
    {
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

    public void unregisterEvents()
    {
        console.info("Unregistering events..."); //$NON-NLS-1$

        // Each line removes every listener this plugin registered for that event type, whether or
        // not the optional listeners were ever registered.
        PlayerJoinEvent.getHandlerList().unregister(this);
        PlayerQuitEvent.getHandlerList().unregister(this);
        EntityDamageEvent.getHandlerList().unregister(this);
        FoodLevelChangeEvent.getHandlerList().unregister(this);
        InventoryOpenEvent.getHandlerList().unregister(this);
    }

    public void unregisterCommands()
    {
        console.info("Unregistering commands..."); //$NON-NLS-1$

        // Clearing the executors means these command classes no longer receive the commands; the
        // commands themselves stay declared.
        getCommand("hub").setExecutor(null); //$NON-NLS-1$
        getCommand("hubbyhub").setExecutor(null); //$NON-NLS-1$
        getCommand("hubbyreload").setExecutor(null); //$NON-NLS-1$
    }
}
