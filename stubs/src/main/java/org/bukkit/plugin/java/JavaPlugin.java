// Stand-in for Bukkit's JavaPlugin: its server, plugin.yml, commands and config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	Server server;
	PluginDescriptionFile description;
	File configFile;
	FileConfiguration config;
	Map<String, Command> commands = new HashMap<>();

	public void enable(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
		onEnable();
	}

	public void onEnable() {}
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public Command getCommand(String name) { return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null; }

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			if (configFile.exists()) config.load(configFile);
		}
		return config;
	}

	public void saveConfig() { getConfig().save(configFile); }
}
