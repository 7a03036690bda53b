// Stand-in for Bukkit's CommandSender: what it is sent is printed as [NAME] text.
package org.bukkit.command;

public class CommandSender {
	String name;
	boolean op;

	public CommandSender(String name) { this.name = name; }

	public String getName() { return name; }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

	public boolean hasPermission(String permission) { return op; }

	public void setOp(boolean op) { this.op = op; }
}
