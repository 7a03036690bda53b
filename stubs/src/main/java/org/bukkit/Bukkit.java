// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }

	/**
	 * Only "world" is found, unlike Bukkit's loaded worlds.
	 */
	public static World getWorld(String name) { return "world".equals(name) ? server.world : null; }

	public static CommandSender getConsoleSender() { return server.console; }

	public static boolean dispatchCommand(CommandSender sender, String line) { return server.dispatchCommand(sender, line); }
}
