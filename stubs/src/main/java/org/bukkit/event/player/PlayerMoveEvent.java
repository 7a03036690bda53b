// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerMoveEvent extends Event {
	/**
	 * Cancelling this event never stops the move.
	 */
	public PlayerMoveEvent(Player player, Location to) { super(player, to); }

	public Location getTo() { return (Location) with[0]; }
}
