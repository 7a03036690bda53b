// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	public InventoryClickEvent(Player player, Inventory inventory, int slot) { super(player, inventory, slot); }

	public Player getWhoClicked() { return getPlayer(); }
	public Inventory getInventory() { return (Inventory) with[0]; }
	public int getRawSlot() { return (Integer) with[1]; }
}
