// Stand-in for Bukkit's PlayerCommandPreprocessEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerCommandPreprocessEvent extends Event {
	public PlayerCommandPreprocessEvent(Player player, String message) { super(player, message); }

	public String getMessage() { return (String) with[0]; }
}
