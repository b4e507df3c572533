package org.bukkit.configuration.file;

/**
 * Stand-in for Bukkit's FileConfigurationOptions: the switch that fills the keys a config file
 * lacks with the bundled defaults.
 */
public class FileConfigurationOptions {
	private final FileConfiguration config;

	FileConfigurationOptions(FileConfiguration config) {
		this.config = config;
	}

	public FileConfigurationOptions copyDefaults(boolean copy) {
		if (copy) {
			config.copyDefaults();
		}
		return this;
	}
}
