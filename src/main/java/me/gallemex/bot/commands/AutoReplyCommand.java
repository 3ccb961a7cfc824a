/*
 * Handles the autoreply command for players who hold the permission named in the config. No
 * argument or an unknown argument prints a usage message, reload rereads the config file, and info
 * prints a credit line.
 */
package me.gallemex.bot.commands;

import me.gallemex.bot.AutoReply;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class AutoReplyCommand implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Non-player senders such as the console get only an error line. The method returns true
        // in every case, so Bukkit never prints the usage text.
        if(sender instanceof Player){
            Player player = (Player) sender;

            FileConfiguration config = AutoReply.plugin.getConfig();

            // The permission node is read from the config, so it can change without a code change.
            if(player.hasPermission(config.getString("options.command-permission"))){
                if(args.length == 0){
                    // Ampersands become section signs so config text can carry colour codes, e.g.
                    // &c becomes §c.
                    player.sendMessage(config.getString("messages.specify-args").replace("&", "§"));
                } else if(args[0].equalsIgnoreCase("reload")){
                    AutoReply.plugin.reloadConfig();

                    player.sendMessage(config.getString("messages.reload-complete").replace("&", "§"));
                }else if(args[0].equalsIgnoreCase("info")){
                    player.sendMessage(ChatColor.LIGHT_PURPLE + "Plugin created by ExampleDev, Owner and Developer of Sample Realm");
                } else{
                    player.sendMessage(config.getString("messages.specify-args").replace("&", "§"));
                }
            } else{
                player.sendMessage(config.getString("messages.no-permssion").replace("&", "§"));
            }
        } else{
            sender.sendMessage(ChatColor.DARK_RED + "You must be a player to execute this command");
        }

        return true;
    }
}
