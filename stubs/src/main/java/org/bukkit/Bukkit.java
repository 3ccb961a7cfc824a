// Stand-in for Bukkit's Bukkit.
package org.bukkit;

public class Bukkit {

    static Server server;

    /**
     * Returns nothing, unlike Bukkit's, which returns the number of players the message reached.
     */
    public static void broadcastMessage(String message) {
        server.players.values().forEach(player -> player.sendMessage(message));
    }
}
