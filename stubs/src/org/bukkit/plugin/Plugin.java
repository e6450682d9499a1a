/* Stand-in for the Bukkit server API: a loaded plug-in. */
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	String getName();

	boolean isEnabled();

	FileConfiguration getConfig();

	void saveConfig();
}
