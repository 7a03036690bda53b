// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {
	public PlayerInteractEvent(Player player, ItemStack item, Block block) { super(player, item, block); }

	public ItemStack getItem() { return (ItemStack) with[0]; }
	public Block getClickedBlock() { return (Block) with[1]; }
}
