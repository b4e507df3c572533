package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Stand-in for Bukkit's Player: an online player with its permission nodes and its active potion
 * effects, one per type. Messages and effect changes are shown on the server's output.
 */
public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final boolean op;
	private final Set<String> nodes;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

	public Player(Server server, String name, boolean op, Set<String> nodes) {
		this.server = server;
		this.name = name;
		this.op = op;
		this.nodes = nodes;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public boolean hasPermission(String node) {
		return op || nodes.contains(node);
	}

	@Override
	public void sendMessage(String message) {
		server.show(name, message);
	}

	/** Adds the effect, replacing any active effect of the same type. */
	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		server.show(name, "effect added: " + effect);
	}

	/** A copy, so that effects can be removed while it is walked. */
	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null) {
			server.show(name, "effect removed: " + type);
		}
	}
}
