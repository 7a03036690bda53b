// Stand-in for Bukkit's Block: its type, and a sign's lines.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	Material type = Material.AIR;
	String[] lines = { "", "", "", "" };

	public Material getType() { return type; }

	public void setType(Material type) { this.type = type; }

	public Sign getState() { return type == Material.SIGN_POST ? new Sign(lines) : null; }
}
