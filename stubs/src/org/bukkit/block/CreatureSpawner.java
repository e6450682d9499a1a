/* Stand-in for the Bukkit server API: the snapshot of a spawner block. */
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner extends BlockState {

	private final EntityType criatura;

	CreatureSpawner(Block bloco) {
		super(bloco);
		criatura = bloco.criatura;
	}

	public EntityType getSpawnedType() {
		return criatura;
	}
}
