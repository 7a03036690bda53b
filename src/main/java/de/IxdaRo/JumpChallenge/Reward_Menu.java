/*
 * Opens a one-row chest menu for any player who runs the jcrewarditem command, titled with the
 * configured reward inventory name. An iron ingot, a gold ingot and a diamond sit in slots 1, 4
 * and 7, named from the Items reward texts, and glass panes fill the other slots.
 */
package de.IxdaRo.JumpChallenge;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Reward_Menu implements CommandExecutor {

	/**
	 * Replaced with a new inventory on each command, so it always refers to the menu opened most
	 * recently.
	 */
	private Inventory inv = null;

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (!(sender instanceof Player)) return false;
		Player player = (Player) sender;

		// Create inventory for reward menu
		inv = player.getServer()
				.createInventory(null, 9, JumpChallenge.m18);

		// define the presents
		ItemStack present1 = new ItemStack(Material.IRON_INGOT);
		ItemMeta present1Meta = present1.getItemMeta();
		present1Meta.setDisplayName(JumpChallenge.m15);
		present1.setItemMeta(present1Meta);

		ItemStack present2 = new ItemStack(Material.GOLD_INGOT);
		ItemMeta present2Meta = present2.getItemMeta();
		present2Meta.setDisplayName(JumpChallenge.m16);
		present2.setItemMeta(present2Meta);

		ItemStack present3 = new ItemStack(Material.DIAMOND);
		ItemMeta present3Meta = present3.getItemMeta();
		present3Meta.setDisplayName(JumpChallenge.m17);
		present3.setItemMeta(present3Meta);

		// Damage value 7 selects the pane variant; the display name is only a colour code, so the
		// filler shows no visible name text.
		ItemStack glas = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
		ItemMeta glasMeta = glas.getItemMeta();
		glasMeta.setDisplayName("§1");
		glas.setItemMeta(glasMeta);

		// Layout is glass, reward 1, glass, glass, reward 2, glass, glass, reward 3, glass, which
		// keeps the three rewards evenly spaced.
		inv.setItem(0, glas);

		inv.setItem(1, present1);

		inv.setItem(2, glas);

		inv.setItem(3, glas);

		inv.setItem(4, present2);

		inv.setItem(5, glas);

		inv.setItem(6, glas);

		inv.setItem(7, present3);

		inv.setItem(8, glas);

		player.openInventory(inv);
		player.playSound(player.getLocation(), Sound.VILLAGER_YES, 1, 1);
		return true;
	}

}
