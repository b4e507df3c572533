package org.bukkit.potion;

/**
 * Stand-in for Bukkit's PotionEffectType: the twenty effect types SecretPotions applies.
 */
public enum PotionEffectType {
	BLINDNESS, CONFUSION, JUMP, WATER_BREATHING, DAMAGE_RESISTANCE, FAST_DIGGING, SLOW_DIGGING, FIRE_RESISTANCE,
	SLOW, SPEED, INCREASE_DAMAGE, HEAL, HARM, HUNGER, REGENERATION, WEAKNESS, POISON, INVISIBILITY, NIGHT_VISION,
	WITHER
}
