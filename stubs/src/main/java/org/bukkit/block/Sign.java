// Stand-in for Bukkit's Sign: the lines of a sign block.
package org.bukkit.block;

public class Sign {
	String[] lines;

	Sign(String[] lines) { this.lines = lines; }

	public String getLine(int i) { return lines[i]; }

	public String[] getLines() { return lines; }
}
