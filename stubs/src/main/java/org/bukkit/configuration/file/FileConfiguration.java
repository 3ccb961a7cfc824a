// Stand-in for Bukkit's FileConfiguration, and its sections.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Map<String, Object> map) {

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public FileConfiguration getConfigurationSection(String path) {
        return new FileConfiguration((Map) get(path));
    }

    /**
     * Ignores deep, so only top-level keys come back, where Bukkit with true also lists nested
     * paths.
     */
    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }
}
