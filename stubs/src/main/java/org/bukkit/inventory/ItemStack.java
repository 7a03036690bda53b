// Stand-in for Bukkit's ItemStack: a type, an amount and a display name.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	int amount;
	String name;

	public ItemStack(Material type) { this(type, 1, (short) 0); }

	/**
	 * The damage value is dropped here, whereas Bukkit keeps it as durability.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() { return type; }

	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(name);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) { name = meta.getDisplayName(); }

	public String toString() { return amount + " " + type + (name == null ? "" : " " + name); }
}
