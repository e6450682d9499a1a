/* Stand-in for the Bukkit server API: a firework rocket spawned in a world. */
package org.bukkit.entity;

public class Firework {
}
