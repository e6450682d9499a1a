/* Stand-in for the Bukkit server API: the creatures that a spawner can spawn; a new one spawns PIG. */
package org.bukkit.entity;

public enum EntityType {
	PIG, ZOMBIE, SKELETON, SPIDER
}
