/*
 * Handles the arena's player events: a click in the reward menu runs one of three configured
 * console commands, and the slime ball or a [JumpChallenge] sign makes the player leave or join.
 * For players in the game, commands other than /jumpchallenge are blocked, a gold plate ends the
 * run and water sends them back to the start. New signs with that label get their other three
 * lines filled in. A player counts as in the game while their name is in plugin.InGame, which this
 * class only reads.
 */
package de.IxdaRo.JumpChallenge;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Listeners implements Listener {

	private JumpChallenge plugin;
	private Commands commands;

	public Listeners(JumpChallenge plugin) {
		this.plugin = plugin;
		this.commands = new Commands(plugin);
		// The listener registers itself here, so constructing it is enough to receive events, and
		// constructing it twice would handle every event twice.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	// Reward menu
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (e.getInventory().getName().equals(JumpChallenge.m18)) {
			e.setCancelled(true);
			Player player = (Player) e.getWhoClicked();
			// Raw slots 1, 4 and 7 map to choices 0 to 2, so slot 4 gives index 1 and selects m20
			// and m12. Any other slot gives -1 and runs nothing, but the click stays cancelled.
			int present = Arrays.asList(1, 4, 7).indexOf(e.getRawSlot());
			if (present >= 0) {
				String command = new String[] { JumpChallenge.m19, JumpChallenge.m20, JumpChallenge.m21 }[present];
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replace("%player%", player.getName()));
				player.sendMessage(plugin.prefix + new String[] { JumpChallenge.m11, JumpChallenge.m12, JumpChallenge.m13 }[present]);
				player.closeInventory();
			}
		}
	}

	// Leave item and join sign
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		// The leave check and the sign check both run on every interaction, so one click can
		// trigger both.
		if (e.getItem() != null && e.getItem().getType() == Material.SLIME_BALL && plugin.InGame.contains(player.getName())) {
			plugin.leaveArena(player);
		}
		Block block = e.getClickedBlock();
		if (block != null && block.getState() instanceof Sign && ((Sign) block.getState()).getLine(0).equalsIgnoreCase("[JumpChallenge]")) {
			commands.joinArena(player);
		}
	}

	// No commands in the game
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		if (plugin.InGame.contains(e.getPlayer().getName()) && !e.getMessage().split(" ")[0].equalsIgnoreCase("/jumpchallenge")) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(plugin.prefix + JumpChallenge.m8);
		}
	}

	// Goal and fall
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player player = e.getPlayer();
		if (plugin.InGame.contains(player.getName())) {
			Material type = e.getTo().getBlock().getType();
			if (type == Material.GOLD_PLATE) {
				plugin.leaveArena(player);
				player.sendMessage(plugin.prefix + JumpChallenge.m9);
				player.performCommand("jcrewarditem");
			}
			if (type == Material.WATER || type == Material.STATIONARY_WATER) {
				player.teleport(commands.getStart());
				player.sendMessage(plugin.prefix + JumpChallenge.m10);
			}
		}
	}

	// Join sign
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		if (e.getLine(0).equalsIgnoreCase("[JumpChallenge]")) {
			e.setLine(1, JumpChallenge.m23);
			e.setLine(2, JumpChallenge.m22);
			e.setLine(3, JumpChallenge.m24);
		}
	}

}
