// Stand-in for Bukkit's Event, PlayerEvent and Cancellable: the player it is about, and cancelling.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	Player player;
	boolean cancelled;

	public Event(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
