package de.IxdaRo.JumpChallenge;

import org.bukkit.event.Listener;

public class Listeners implements Listener {

	private JumpChallenge plugin;

	public Listeners(JumpChallenge plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

}
