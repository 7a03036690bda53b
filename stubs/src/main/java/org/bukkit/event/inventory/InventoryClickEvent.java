// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	Inventory inventory;
	int slot;

	public InventoryClickEvent(Player player, Inventory inventory, int slot) {
		super(player);
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() { return getPlayer(); }
	public Inventory getInventory() { return inventory; }
	public int getRawSlot() { return slot; }
}
