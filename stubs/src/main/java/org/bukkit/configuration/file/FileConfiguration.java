// Stand-in for Bukkit's FileConfiguration and its options, over YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	String header = "";
	boolean copyDefaults;

	public FileConfiguration options() { return this; }
	public void header(String header) { this.header = header; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
	/**
	 * Ignored here, so save always writes the header, whereas in Bukkit copyHeader(false) leaves
	 * it out.
	 */
	public void copyHeader(boolean copyHeader) {}
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public void set(String path, Object value) { values.put(path, value); }
	public Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
	public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
	public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }

	public void load(File file) throws IOException { read("", new Yaml().load(Files.readString(file.toPath()))); }

	void read(String prefix, Map<?, ?> map) {
		map.forEach((k, v) -> {
			if (v instanceof Map) read(prefix + k + ".", (Map<?, ?>) v);
			else values.put(prefix + k, v);
		});
	}

	public void save(File file) throws IOException {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
		Map<String, Object> root = new LinkedHashMap<>();
		values.forEach((path, v) -> {
			Map<String, Object> map = root;
			String[] keys = path.split("\\.");
			for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
			map.put(keys[keys.length - 1], v);
		});
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), "# " + header.replace("\n", "\n# ") + "\n" + new Yaml(options).dump(root));
	}
}
