// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {
	ItemStack item;
	Block block;

	public PlayerInteractEvent(Player player, ItemStack item, Block block) {
		super(player);
		this.item = item;
		this.block = block;
	}

	public ItemStack getItem() { return item; }
	public Block getClickedBlock() { return block; }
}
