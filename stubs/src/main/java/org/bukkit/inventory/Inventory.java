// Stand-in for Bukkit's Inventory and PlayerInventory: titled slots.
package org.bukkit.inventory;

public class Inventory {
	String name;
	ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() { return name; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public ItemStack[] getContents() { return items.clone(); }
	public void setContents(ItemStack[] items) { this.items = items.clone(); }
	public void clear() { items = new ItemStack[items.length]; }

	/**
	 * Lists the filled slots as slot:item, which the tests match, whereas Bukkit's inventories
	 * print no contents.
	 */
	public String toString() {
		String s = "";
		for (int i = 0; i < items.length; i++) if (items[i] != null) s += " " + i + ":" + items[i];
		return "[" + s.trim() + "]";
	}
}
