// Stand-in for the Bukkit API: the chat colours the plugin uses.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), RED('c'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** The colour code that a chat client reads, as in "§b". */
	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
