package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's FileConfiguration: the top-level keys of a plugin's config.yml in its data
 * folder, beside the defaults of the config.yml bundled in the plugin's jar.
 */
public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	/** Reads the file when it exists (else starts empty), and the bundled defaults. */
	public FileConfiguration(File file, InputStream bundled) {
		try (bundled; InputStream in = file.exists() ? new FileInputStream(file) : InputStream.nullInputStream()) {
			values = read(in);
			defaults = read(bundled);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, Object> read(InputStream in) {
		Map<String, Object> map = new Yaml().load(in);
		return map == null ? new HashMap<>() : map;
	}

	/** The whole number under the key, or 0 when the key is absent or holds no number. */
	public int getInt(String path) {
		return values.get(path) instanceof Number number ? number.intValue() : 0;
	}

	public FileConfigurationOptions options() {
		return new FileConfigurationOptions(this);
	}

	void copyDefaults() {
		defaults.forEach(values::putIfAbsent);
	}
}
