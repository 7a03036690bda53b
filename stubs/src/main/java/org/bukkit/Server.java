// Stand-in for a Bukkit 1.8 server; console lines play the players.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	World world = new World();
	CommandSender console = new CommandSender("CONSOLE");
	PluginManager manager = new PluginManager();
	Map<String, Player> players = new HashMap<>();
	JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		Server server = Bukkit.server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		server.plugin.enable(description, new File(args.length > 0 ? args[0] : "plugins", description.getName()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.console(line);
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
	}

	public CommandSender getConsoleSender() { return console; }
	public PluginManager getPluginManager() { return manager; }
	/**
	 * The owner is ignored here, while Bukkit's inventories keep their holder.
	 */
	public Inventory createInventory(Object owner, int size, String title) { return new Inventory(title, size); }

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] a = line.split(" ");
		Command command = plugin.getCommand(a[0].toLowerCase());
		if (command != null) return command.execute(sender, a[0], Arrays.copyOfRange(a, 1, a.length));
		// A player's command that is not a plugin command returns false here, even for an
		// operator, unlike Bukkit.
		if (sender instanceof Player) return false;
		if (a[0].equals("op")) player(a[1]).setOp(true);
		else if (a[0].equals("give")) give(player(a[1]), new ItemStack(Material.valueOf(a[2].toUpperCase()), a.length > 3 ? Integer.parseInt(a[3]) : 1, (short) 0));
		else if (a[0].equals("setblock")) at(a, 1).getBlock().setType(Material.valueOf(a[4].toUpperCase()));
		else System.out.println("ran, with no effect here: " + line);
		// An unknown console command still returns true here, whereas Bukkit returns false.
		return true;
	}

	void console(String line) {
		String[] a = line.split(" ");
		if (a.length < 2 || !a[1].matches("/.*|move|use|click|sign")) {
			dispatchCommand(console, line);
			return;
		}
		Player player = player(a[0]);
		String typed = line.substring(a[0].length() + 1);
		switch (a[1].startsWith("/") ? "/" : a[1]) {
		case "/" -> {
			if (!manager.callEvent(new PlayerCommandPreprocessEvent(player, typed)).isCancelled()) player.performCommand(typed.substring(1));
		}
		case "move" -> {
			Location from = player.getLocation(), to = at(a, 2);
			manager.callEvent(new PlayerMoveEvent(player, to));
			// Cancelling the move has no effect here. The target is not applied only when a
			// listener has already teleported the player.
			if (player.getLocation() == from) player.teleport(to);
		}
		case "use" -> manager.callEvent(a.length > 3 ? new PlayerInteractEvent(player, null, at(a, 2).getBlock())
				: new PlayerInteractEvent(player, player.getInventory().getItem(Integer.parseInt(a[2])), null));
		case "click" -> {
			Inventory open = player.getOpenInventory();
			int slot = Integer.parseInt(a[2]);
			ItemStack item = open.getItem(slot);
			if (!manager.callEvent(new InventoryClickEvent(player, open, slot)).isCancelled() && item != null) {
				open.setItem(slot, null);
				give(player, item);
			}
		}
		default -> {
			Block block = at(a, 2).getBlock();
			block.setType(Material.SIGN_POST);
			String[] lines = block.getState().getLines();
			Arrays.fill(lines, "");
			lines[0] = line.split(" ", 6)[5];
			manager.callEvent(new SignChangeEvent(player, lines));
			System.out.println("sign: " + String.join(" | ", lines));
		}
		}
		System.out.println(player);
	}

	Player player(String name) { return players.computeIfAbsent(name, n -> new Player(n, new Location(world, 0.5, 64, 0.5))); }

	Location at(String[] a, int i) { return new Location(world, Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2])); }

	void give(Player player, ItemStack item) { player.getInventory().setItem(Arrays.asList(player.getInventory().getContents()).indexOf(null), item); }
}
