/* Stand-in for the Bukkit server API: one block of a world. */
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class Block {

	private final int x, y, z;
	private Material tipo = Material.AIR;
	/** What a spawner block spawns. */
	public EntityType criatura = EntityType.PIG;

	public Block(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return tipo;
	}

	public void setType(Material tipo) {
		this.tipo = tipo;
	}

	/** A snapshot of the block: a CreatureSpawner for a spawner. */
	public BlockState getState() {
		return tipo == Material.MOB_SPAWNER ? new CreatureSpawner(this) : new BlockState(this);
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z + " " + tipo;
	}
}
