// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	PluginDescriptionFile description;
	File configFile;
	FileConfiguration config = new FileConfiguration();
	Map<String, Command> commands = new HashMap<>();

	public void enable(PluginDescriptionFile description, File dataFolder) throws IOException {
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
		if (configFile.exists()) config.load(configFile);
		onEnable();
	}

	public void onEnable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public PluginDescriptionFile getDescription() { return description; }
	/**
	 * Only exact plugin.yml names match here, whereas Bukkit also resolves aliases.
	 */
	public Command getCommand(String name) { return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null; }

	public FileConfiguration getConfig() { return config; }

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			System.out.println("Could not save config: " + e);
		}
	}
}
