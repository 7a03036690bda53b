// Stand-in for Bukkit's World: the one world, its blocks AIR until set.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;

public class World {
	Map<String, Block> blocks = new HashMap<>();

	public String getName() { return "world"; }

	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block()); }
}
