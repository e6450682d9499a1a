/* Stand-in for the Bukkit server API: a world of blocks, a spawn point, a clock and its entities. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.block.Block;

public class World {

	/** The blocks that were ever touched, by "x y z". */
	public final Map<String, Block> blocos = new TreeMap<>();
	/** Everything spawned in the world, such as fireworks. */
	public final List<Object> entidades = new ArrayList<>();
	private final String nome;
	private long tempo;
	private int spawnX, spawnY = 64, spawnZ;

	public World(String nome) {
		this.nome = nome;
	}

	public String getName() {
		return nome;
	}

	public long getTime() {
		return tempo;
	}

	public void setTime(long tempo) {
		this.tempo = tempo % 24000;
	}

	public Location getSpawnLocation() {
		return new Location(this, spawnX + 0.5, spawnY, spawnZ + 0.5);
	}

	public boolean setSpawnLocation(int x, int y, int z) {
		spawnX = x;
		spawnY = y;
		spawnZ = z;
		return true;
	}

	public Block getBlockAt(Location local) {
		return getBlockAt(local.getBlockX(), local.getBlockY(), local.getBlockZ());
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocos.computeIfAbsent(x + " " + y + " " + z, chave -> new Block(x, y, z));
	}

	/** Makes an entity of the given kind and keeps it. */
	public <T> T spawn(Location local, Class<T> tipo) {
		try {
			T entidade = tipo.getConstructor().newInstance();
			entidades.add(entidade);
			return entidade;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Nao e possivel criar " + tipo.getSimpleName(), e);
		}
	}
}
