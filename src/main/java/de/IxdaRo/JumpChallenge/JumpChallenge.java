/*
 * Main plugin class. On enable it stores itself in a static field, writes default texts into the
 * config and loads them into static strings with & colour codes translated. It then registers two
 * command executors and builds a Listeners with itself. It also owns the per-player state that
 * Commands uses: the InGame name list and the maps of saved locations and inventories, all keyed
 * by player name. leaveArena undoes a join by removing the name, putting back the saved items and
 * teleporting the player to the saved location.
 */
package de.IxdaRo.JumpChallenge;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class JumpChallenge extends JavaPlugin {

	// Instance
	public static JumpChallenge m;

	// Messages
	public static String m1; // Messages.SetStartSpawn
	public static String m2; // Messages.Error
	public static String m3; // Messages.YouJoin
	public static String m4; // Messages.YouLeave
	public static String m5; // Messages.AlreadyPlaying
	public static String m6; // Messages.NotInArena
	public static String m7; // Messages.NoPermission
	public static String m8; // Messages.CommandsDisable
	public static String m9; // Messages.Finish
	public static String m10; // Messages.Failed
	public static String m11; // Messages.Reward1
	public static String m12; // Messages.Reward2
	public static String m13; // Messages.Reward3

	// Items
	public static String m14; // Items.LeaveItem
	public static String m15; // Items.Reward1Name
	public static String m16; // Items.Reward2Name
	public static String m17; // Items.Reward3Name

	// Rewards
	public static String m18; // Reward.InventoryName
	/**
	 * The reward command texts keep the %player% placeholder as written; loadConfig only
	 * translates & codes in them.
	 */
	public static String m19; // Reward.Reward1Command
	public static String m20; // Reward.Reward2Command
	public static String m21; // Reward.Reward3Command

	// Sign
	public static String m22; // Sign.MapName
	public static String m23; // Sign.Line2
	public static String m24; // Sign.Line4

	/**
	 * Names of players who have joined; joinArena adds to it, and leaveArena checks it and removes
	 * from it.
	 */
	public ArrayList<String> InGame = new ArrayList<String>();
	/**
	 * Location each player stood at when joining, keyed by name; leaveArena teleports the player
	 * back to it.
	 */
	public HashMap<String, Location> oldLoc = new HashMap<>();
	/**
	 * Inventory contents taken at join, keyed by name; leaveArena puts them back with setContents.
	 */
	public HashMap<String, ItemStack[]> oldItems = new HashMap<>();
	public String prefix = "§8[§3JumpChallenge§8] ";
	public String noperm = m7;
	public String help = "§3For Help§8: §b/JumpChallenge help";

	// Config
	public static void loadConfig() {
		// The header reaches the file only because copyHeader is switched on further down.
		m.getConfig().options()
				.header("JumpChallenge Settings\n" + "Plugin by ExampleAuthor");
		// addDefault only supplies fallbacks: a value already present in the file takes
		// precedence, so edited texts survive a restart.
		m.getConfig().addDefault("Messages.SetStartSpawn",
				"&aThe start spawn has been set.");
		m.getConfig().addDefault("Messages.Error", "&cAn error has occurred!");
		m.getConfig().addDefault("Messages.YouJoin", "&7> &3You join the Game.");
		m.getConfig().addDefault("Messages.YouLeave", "&7< &cYou leave the Game.");
		m.getConfig().addDefault("Messages.AlreadyPlaying", "&cYou already playing!");
		m.getConfig().addDefault("Messages.NotInArena", "&cYou are not in Arena!");
		m.getConfig().addDefault("Messages.NoPermission", "&cYou do not have Permission!");
		m.getConfig().addDefault("Messages.CommandsDisable",
				"&cCommands are disable in the Game!");
		m.getConfig().addDefault("Messages.Finish",
				"&aCongratulations you have achieved the Goal.");
		m.getConfig().addDefault("Messages.Failed", "&cYou lost, try again!");
		m.getConfig().addDefault("Messages.Reward1", "&aYou've decided on the 1st Gift.");
		m.getConfig().addDefault("Messages.Reward2", "&aYou've decided on the 2nd Gift.");
		m.getConfig().addDefault("Messages.Reward3", "&aYou've decided on the 3rd Gift.");

		m.getConfig().addDefault("Items.LeaveItem", "&eLeave Game");
		m.getConfig().addDefault("Items.Reward1Name", "&eReward 1");
		m.getConfig().addDefault("Items.Reward2Name", "&eReward 2");
		m.getConfig().addDefault("Items.Reward3Name", "&eReward 3");

		m.getConfig().addDefault("Reward.InventoryName", "&3JumpChallenge &bReward");
		m.getConfig().addDefault("Reward.Reward1Command",
				"give %player% iron_ingot 3");
		m.getConfig().addDefault("Reward.Reward2Command",
				"effect %player% minecraft:jump_boost 3 5");
		m.getConfig().addDefault("Reward.Reward3Command",
				"give %player% gold_ingot 3");

		m.getConfig().addDefault("Sign.Line2", "&0[&aJoin&0]");
		m.getConfig().addDefault("Sign.Line4", "&0-/-");
		m.getConfig().addDefault("Sign.MapName", "&0NoName");

		// copyDefaults makes the defaults part of the config, so saveConfig writes any missing
		// keys into the file and leaves the existing ones unchanged.
		m.getConfig().options().copyDefaults(true);
		m.getConfig().options().copyHeader(true);
		m.saveConfig();

		// For example, the default "&aThe start spawn has been set." becomes the same sentence
		// with its leading "&a" turned into "§a".
		m1 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.SetStartSpawn"));
		m2 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.Error"));
		m3 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.YouJoin"));
		m4 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.YouLeave"));
		m5 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.AlreadyPlaying"));
		m6 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.NotInArena"));
		m7 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.NoPermission"));
		m8 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.CommandsDisable"));
		m9 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.Finish"));
		m10 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.Failed"));
		m11 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.Reward1"));
		m12 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.Reward2"));
		m13 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Messages.Reward3"));

		m14 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Items.LeaveItem"));
		m15 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Items.Reward1Name"));
		m16 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Items.Reward2Name"));
		m17 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Items.Reward3Name"));

		m18 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Reward.InventoryName"));
		m19 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Reward.Reward1Command"));
		m20 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Reward.Reward2Command"));
		m21 = ChatColor.translateAlternateColorCodes('&',
				m.getConfig().getString("Reward.Reward3Command"));

		// The Sign texts load out of field order: m23 is Line2, m24 is Line4 and m22 is MapName.
		m23 = ChatColor.translateAlternateColorCodes('&', m.getConfig()
				.getString("Sign.Line2"));
		m24 = ChatColor.translateAlternateColorCodes('&', m.getConfig()
				.getString("Sign.Line4"));
		m22 = ChatColor.translateAlternateColorCodes('&', m.getConfig()
				.getString("Sign.MapName"));

	}

	// Enable
	@Override
	public void onEnable() {
		// Must come first, since the static loadConfig reads the config through m.
		m = this;
		loadConfig();
		getServer().getConsoleSender().sendMessage(
				"§a>>>>>>>>>>>>>>>>>>§3JumpChallenge§a<<<<<<<<<<<<<<<<<");
		getServer().getConsoleSender().sendMessage(
				"§3JumpChallenge §e" + this.getDescription().getVersion() + " §6enabled!");
		getServer().getConsoleSender().sendMessage("§cAll rights reserved by ExampleAuthor!");
		getServer().getConsoleSender().sendMessage("§cYou are not allowed to decompile this plugin!");
		getServer().getConsoleSender().sendMessage(
				"§a>>>>>>>>>>>>>>>>>>§3JumpChallenge§a<<<<<<<<<<<<<<<<<");
		// Each executor is a new instance; Commands receives this plugin so it can reach the
		// shared lists and leaveArena.
		getCommand("jumpchallenge").setExecutor(new Commands(this));
		getCommand("jcrewarditem").setExecutor(new Reward_Menu());
		new Listeners(this);
	}

	// Leave Arena
	public void leaveArena(Player player) {
		// A player who is not listed only gets the NotInArena text, and nothing is restored.
		if (InGame.contains(player.getName())) {
			// Remove Player
			InGame.remove(player.getName());

			// Clear player inventory
			player.getInventory().clear();

			// Load inventory and give to player
			player.getInventory().setContents(oldItems.get(player.getName()));
			player.updateInventory();

			// Teleport player
			Location loc = oldLoc.get(player.getName());
			// The player returns to the location saved at join, and the click sound then plays at
			// the player's new position.
			player.teleport(loc);
			player.playSound(player.getLocation(), Sound.CLICK, 3, 2);
			player.sendMessage(prefix + m4);

		} else {
			player.sendMessage(prefix + m6);
		}
	}

}
