/* Stand-in for the Bukkit server API: the creature that a new spawner spawns. */
package org.bukkit.entity;

public enum EntityType {
	PIG
}
