// Stand-in for Bukkit's Material: the ones in use.
package org.bukkit;

public enum Material { AIR, DIAMOND, GOLD_INGOT, GOLD_PLATE, IRON_INGOT, SIGN_POST, SLIME_BALL, STAINED_GLASS_PANE, STATIONARY_WATER, WATER }
