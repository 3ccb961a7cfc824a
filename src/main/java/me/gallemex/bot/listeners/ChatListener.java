/*
 * Scans each chat message for the configured trigger text and, 10 ticks later, broadcasts the
 * matching reply after a prefix. A shared static flag blocks further replies until a timer from
 * options.bot-cooldown clears it. Meanwhile, players who hit a trigger get a cooldown notice
 * instead.
 */
package me.gallemex.bot.listeners;

import me.gallemex.bot.AutoReply;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ChatListener implements Listener{

    /**
     * Shared by all instances and threads. It is set when a reply is scheduled and cleared by the
     * delayed task.
     */
    public static volatile boolean cooldown = false;

    @EventHandler
    public synchronized void onChat(AsyncPlayerChatEvent event){

        Player player = event.getPlayer();

        FileConfiguration config = AutoReply.plugin.getConfig();

        String prefix = config.getString("AutoReply.prefix").replace("&", "§");

        String autoreply = "AutoReply.messages";

        try {
            if (config.contains(autoreply)) {
                // Only the direct children of AutoReply.messages are scanned. Each key is one
                // trigger with chat-detect and reply entries.
                for (String trigger : config.getConfigurationSection(autoreply).getKeys(false)) {
                    if (event.getMessage().contains(config.getString(autoreply + "." + trigger + ".chat-detect"))) {

                        if(cooldown == true){
                            player.sendMessage(config.getString("messages.cooldown-message").replace("&", "§"));
                            continue;
                        }

                        String message = config.getString(autoreply + "." + trigger + ".reply").replace("&", "§");

                        cooldown = true;

                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                Bukkit.broadcastMessage(prefix + message);
                            }
                        }.runTaskLater(AutoReply.plugin, 10);

                        // The delay is seconds times 20 ticks, e.g. a cooldown of 5 gives 100
                        // ticks.
                        new BukkitRunnable(){
                            @Override
                            public void run(){
                                cooldown = false;
                            }
                        }.runTaskLater(AutoReply.plugin, 20 * config.getInt("options.bot-cooldown"));

                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // A failure while reading entries, such as a missing key, is announced to everyone.
            Bukkit.broadcastMessage(ChatColor.RED + "There are an error in the config.yml");
        }

    }



}
