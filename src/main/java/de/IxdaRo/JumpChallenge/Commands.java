/*
 * Handles the /jumpchallenge player command. With exactly one argument it dispatches join, leave,
 * help or setstart; with any other count it prints the plugin's short help hint. setstart writes
 * the player's position into the Start section of the plugin config, and getStart rebuilds a
 * Location from it. joinArena teleports the player to that location. Joining adds the player's
 * name to the plugin's shared InGame list and stores their previous location and inventory in the
 * plugin's maps, keyed by name, so the plugin's leaveArena can restore them later.
 */
package de.IxdaRo.JumpChallenge;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Executor for the jumpchallenge command; it holds the plugin to reach its config, its shared
 * player state and its leave logic.
 */
public class Commands implements CommandExecutor {

	public String prefix = "§8[§3JumpChallenge§8] ";

	private JumpChallenge plugin;

	public Commands(JumpChallenge plugin) {
		this.plugin = plugin;
	}

	// Commands
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Player
		if (!(sender instanceof Player)) return false;
		Player player = (Player) sender;
		// Any argument count other than one, including none, only shows the hint pointing to the
		// help subcommand.
		if (args.length != 1) {
			player.sendMessage(plugin.help);
		} else {
			// Names match case-insensitively; a single unknown argument matches none of these
			// checks and does nothing.
			if (args[0].equalsIgnoreCase("join")) {
				joinArena(player);
			}
			if (args[0].equalsIgnoreCase("leave")) {
				plugin.leaveArena(player);
			}
			if (args[0].equalsIgnoreCase("help")) {
				Help(player);
			}
			if (args[0].equalsIgnoreCase("setstart")) {
				setstart(player);
			}
		}
		// Returning true for every player keeps the server from printing the command's usage text;
		// non-player senders get false above.
		return true;
	}

	// Help
	private void Help(Player player) {
		player.sendMessage("");
		player.sendMessage("\u00a78\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00a73JumpChallenge\u00a78\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab");
		player.sendMessage("                               §2JumpChallenge §a1.3");
		player.sendMessage("\u00a78\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00a7aCommands\u00a78\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab");
		player.sendMessage("§7> §6/JumpChallenge §7- §eList all JumpChallenge Commands");
		player.sendMessage("§7> §6/JumpChallenge join §7- §eJoin the Game");
		player.sendMessage("§7> §6/JumpChallenge leave §7- §eLeave the Game");
		player.sendMessage("\u00a78\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00a7cCommands\u00a78\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab");
		// setstart is listed under its own heading, but the admin permission is only checked
		// inside setstart itself.
		player.sendMessage("§7> §6/JumpChallenge setstart §7- §eSet the Start point");
		player.sendMessage("\u00a78\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab");
		player.sendMessage("§a                     Plugin by ExampleAuthor");
		player.sendMessage("§5  https://videos.example/user/ExampleAuthor");
		player.sendMessage("\u00a78\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab");
	}

	// Set arena spawn
	public void setstart(Player player) {
		// Only holders of jumpchallenge.admin can move the start; everyone else gets the
		// NoPermission text (m7).
		if (player.hasPermission("jumpchallenge.admin")) {
			// The world is stored by name and the position and facing as separate doubles, so
			// getStart can rebuild the Location from plain config values.
			String world = player.getWorld().getName();
			double x = player.getLocation().getX();
			double y = player.getLocation().getY();
			double z = player.getLocation().getZ();
			double yaw = player.getLocation().getYaw();
			double pitch = player.getLocation().getPitch();
			FileConfiguration cfg = plugin.getConfig();
			cfg.set("Start.World", world);
			cfg.set("Start.PosX", x);
			cfg.set("Start.PosY", y);
			cfg.set("Start.PosZ", z);
			cfg.set("Start.PosYaw", yaw);
			cfg.set("Start.PosPitch", pitch);
			// Saving writes the new start to disk so it survives a restart.
			plugin.saveConfig();
			player.sendMessage(plugin.prefix + JumpChallenge.m1);
		} else {
			player.sendMessage(plugin.prefix + JumpChallenge.m7);
		}
	}

	// Start point
	public Location getStart() {
		// Reads the keys written by setstart; getDouble returns 0.0 for a missing key, so before
		// any setstart the coordinates and facing all read as zero.
		FileConfiguration cfg = plugin.getConfig();
		String world = cfg.getString("Start.World");
		double x = cfg.getDouble("Start.PosX");
		double y = cfg.getDouble("Start.PosY");
		double z = cfg.getDouble("Start.PosZ");
		double yaw = cfg.getDouble("Start.PosYaw");
		double pitch = cfg.getDouble("Start.PosPitch");
		Location loc = new Location(Bukkit.getWorld(world), x, y, z);
		// Location keeps yaw and pitch as floats, so the stored doubles are narrowed back.
		loc.setPitch((float) pitch);
		loc.setYaw((float) yaw);
		return loc;
	}

	// Join Arena
	public void joinArena(Player player) {
		// Membership is checked by player name; a player who is already listed only gets the
		// AlreadyPlaying text (m5).
		if (!plugin.InGame.contains(player.getName())) {
			// Log player
			plugin.InGame.add(player.getName());
			// Save Location and items
			plugin.oldLoc.put(player.getName(), player.getLocation());
			plugin.oldItems.put(player.getName(), player.getInventory().getContents());
			// Clear Inventory
			player.getInventory().clear();
			player.updateInventory();
			// If the teleport or the item setup throws, the player gets the Error text and
			// leaveArena runs. Because the name is already in InGame, leaveArena restores the
			// saved items and location, and the join sound and message are skipped.
			try {
				// Teleport player
				player.teleport(getStart());
				// Give player leave item
				ItemStack quititem = new ItemStack(Material.SLIME_BALL);
				ItemMeta meta = quititem.getItemMeta();
				meta.setDisplayName(JumpChallenge.m14);
				quititem.setItemMeta(meta);
				player.updateInventory();
				// Slot 8 is the last hotbar slot; the slime ball carries the LeaveItem display
				// name (m14).
				player.getInventory().setItem(8, quititem);
			} catch (Exception e) {
				player.sendMessage(plugin.prefix + JumpChallenge.m2);
				plugin.leaveArena(player);
				return;
			}
			// Reached only when the teleport and the item setup both finished without an
			// exception.
			player.playSound(player.getLocation(), Sound.LEVEL_UP, 100, 100);
			player.sendMessage(plugin.prefix + JumpChallenge.m3);

		} else {
			player.sendMessage(plugin.prefix + JumpChallenge.m5);
		}
	}

}
