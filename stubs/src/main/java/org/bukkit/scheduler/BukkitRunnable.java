// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.concurrent.TimeUnit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    /**
     * Ticks become a fixed 50 ms on the stub's scheduler thread and no task is returned; Bukkit
     * runs it on the main thread.
     */
    public void runTaskLater(JavaPlugin plugin, long ticks) {
        plugin.getServer().scheduler.schedule(this, ticks * 50, TimeUnit.MILLISECONDS);
    }
}
