package org.bukkit;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.bukkit.entity.Player;

/**
 * Stand-in for a Minecraft server as Bukkit shows it: the online players, found by name whatever
 * the case. What players receive (messages, effects added or removed) goes out as lines to one
 * output, the console's screen of the stand-in server.
 */
public class Server {
	private final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Consumer<String> out;

	public Server(Consumer<String> out) {
		this.out = out;
	}

	/** Puts a player online: an operator holds every node, another player only the nodes given. */
	public Player join(String name, boolean op, String... nodes) {
		Player player = new Player(this, name, op, Set.of(nodes));
		players.put(name, player);
		return player;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableCollection(players.values());
	}

	/** Shows one line of what reached a player or the console. */
	public void show(String who, String text) {
		out.accept("[" + who + "] " + text);
	}
}
