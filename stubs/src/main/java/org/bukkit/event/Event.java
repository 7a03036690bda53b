// Stand-in for Bukkit's Event, PlayerEvent and Cancellable.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	Player player;
	protected Object[] with;
	/**
	 * Any event can be cancelled here, not only the Cancellable ones.
	 */
	boolean cancelled;

	public Event(Player player, Object... with) {
		this.player = player;
		this.with = with;
	}

	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
