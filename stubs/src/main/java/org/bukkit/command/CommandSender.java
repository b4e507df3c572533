package org.bukkit.command;

/**
 * Stand-in for Bukkit's CommandSender: whoever typed a command (a player or the console) and gets
 * the replies.
 */
public interface CommandSender {
	void sendMessage(String message);
}
