// Stand-in for Bukkit's Server, with a console that plays the players.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final Map<String, Command> commands = new HashMap<>();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    final Map<String, Player> players = new ConcurrentHashMap<>();
    final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns the server itself, where Bukkit hands back a separate plugin manager.
     */
    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here, while Bukkit ties each registered listener to its
     * plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] args) throws Exception {
        Map yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Server server = new Server();
        Bukkit.server = server;
        for (Object name : ((Map) yml.get("commands")).keySet()) {
            server.commands.put((String) name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.server = server;
        plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) yml.get("name"));
        plugin.onEnable();

        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            String[] said = line.split(": ", 2);
            String text = said[said.length - 1];
            CommandSender sender = said.length == 1 ? System.out::println : server.players.computeIfAbsent(said[0], name -> new Player(name, false));
            if (line.startsWith("op ")) {
                server.players.put(line.substring(3), new Player(line.substring(3), true));
            } else if (sender instanceof Player player && !text.startsWith("/")) {
                for (Listener listener : server.listeners) {
                    for (Method method : listener.getClass().getMethods()) {
                        // Every annotated method gets the chat event whatever its parameter type,
                        // unlike Bukkit, which matches each handler to its event class.
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            method.invoke(listener, new AsyncPlayerChatEvent(player, text));
                        }
                    }
                }
            } else {
                String[] words = text.substring(said.length - 1).split(" ");
                Command command = server.commands.get(words[0]);
                if (command == null) {
                    sender.sendMessage("Unknown command");
                } else {
                    command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
                }
            }
        }
        server.scheduler.shutdown();
        server.scheduler.awaitTermination(1, TimeUnit.DAYS);
    }
}
