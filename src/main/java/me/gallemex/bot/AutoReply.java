/*
 * Plugin entry point that writes the default config if none exists, then wires the command and the
 * chat listener.
 */
package me.gallemex.bot;

import me.gallemex.bot.commands.AutoReplyCommand;
import me.gallemex.bot.listeners.ChatListener;

import org.bukkit.plugin.java.JavaPlugin;

public class AutoReply extends JavaPlugin {

    public static AutoReply plugin;

    @Override
    public void onEnable() {
        saveDefaultConfig();

        // Set before any command or chat handling reads AutoReply.plugin.
        plugin = this;

        getCommand("autoreply").setExecutor(new AutoReplyCommand());

        getServer().getPluginManager().registerEvents(new ChatListener(), this);
    }

}
