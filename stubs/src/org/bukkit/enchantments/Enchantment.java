/* Stand-in for the Bukkit server API: the enchantments that the plug-in and the console name. */
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, DAMAGE_ARTHROPODS, DAMAGE_UNDEAD, DIG_SPEED, DURABILITY, FIRE_ASPECT, LOOT_BONUS_BLOCKS,
	PROTECTION_ENVIRONMENTAL, PROTECTION_EXPLOSIONS, PROTECTION_FIRE, SILK_TOUCH
}
