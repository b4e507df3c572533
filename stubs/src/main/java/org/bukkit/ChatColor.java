package org.bukkit;

/**
 * Stand-in for Bukkit's ChatColor: the colours SecretPotions uses. Each reads as the section sign
 * and its colour code, so a message built with {@code +} carries the code before its text.
 */
public enum ChatColor {
	AQUA('b'), BLUE('9'), DARK_AQUA('3'), DARK_GREEN('2'), DARK_RED('4'), GOLD('6'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
