/* Stand-in for the Bukkit server API: a firework rocket spawned in a world. */
package org.bukkit.entity;

import org.bukkit.Location;

public class Firework {

	private final Location local;

	public Firework(Location local) {
		this.local = local;
	}
}
