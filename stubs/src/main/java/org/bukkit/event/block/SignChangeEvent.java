// Stand-in for Bukkit's SignChangeEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class SignChangeEvent extends Event {
	public SignChangeEvent(Player player, String[] lines) { super(player, (Object[]) lines); }

	public String getLine(int i) { return (String) with[i]; }
	/**
	 * Writes straight into the block's own line array, even if the event is cancelled.
	 */
	public void setLine(int i, String line) { with[i] = line; }
}
