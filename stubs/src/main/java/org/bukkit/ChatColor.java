// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    DARK_RED, RED, LIGHT_PURPLE;

    @Override
    public String toString() {
        return "\u00a7" + "4cd".charAt(ordinal());
    }
}
