// Stand-in for Bukkit's Player: played from the console.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	Location location;
	Inventory inventory = new Inventory("inventory", 36), open;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	public Server getServer() { return Bukkit.getServer(); }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location; }
	public Inventory getInventory() { return inventory; }
	public Inventory getOpenInventory() { return open; }
	public void openInventory(Inventory inventory) { open = inventory; }
	public void closeInventory() { open = null; }
	/**
	 * These two do nothing here, whereas Bukkit's Player updates the client and plays the sound.
	 */
	public void updateInventory() {}
	public void playSound(Location location, Sound sound, float volume, float pitch) {}
	public boolean performCommand(String command) { return Bukkit.dispatchCommand(this, command); }

	public void teleport(Location location) {
		if (location.getWorld() == null) throw new IllegalArgumentException("location has no world");
		this.location = location;
	}

	public String toString() { return getName() + " at " + location + ", holds " + inventory + (open == null ? "" : ", sees " + open.getName() + " " + open); }
}
