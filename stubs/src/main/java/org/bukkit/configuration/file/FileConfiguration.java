// Stand-in for Bukkit's FileConfiguration: flat values read from the data folder's file, over the jar's defaults.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration
{
	public Map<String, Object> values, defaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) { this.values = values; this.defaults = defaults; }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	/**
	 * Keys are flat here: a dotted key is not split into nested sections as Bukkit does.
	 */
	Object get(String key) { return values.containsKey(key) ? values.get(key) : defaults.get(key); }
	public String getString(String key) { return Objects.toString(get(key), null); }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(get(key)); }
	/**
	 * A missing key or a non-number throws here, where Bukkit returns 0; getDouble below behaves
	 * the same way.
	 */
	public int getInt(String key) { return ((Number) get(key)).intValue(); }
	public double getDouble(String key) { return ((Number) get(key)).doubleValue(); }
	/**
	 * Setting null stores a null that hides the default, where Bukkit removes the key.
	 */
	public void set(String key, Object value) { values.put(key, value); }
}
