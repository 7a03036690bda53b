// Stand-in for Bukkit's Sound: the sounds the plug-in plays.
package org.bukkit;

public enum Sound { CLICK, LEVEL_UP, VILLAGER_YES }
