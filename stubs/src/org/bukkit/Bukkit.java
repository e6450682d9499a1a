/* Stand-in for the Bukkit server API: the static door to the one running Server. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String nome) {
		return server.getPlayer(nome);
	}

	public static Player getPlayerExact(String nome) {
		return server.getPlayerExact(nome);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static int broadcastMessage(String mensagem) {
		return server.broadcastMessage(mensagem);
	}

	/**
	 * The owner is ignored and the size is unchecked here; Bukkit keeps the holder and requires a
	 * multiple of 9.
	 */
	public static Inventory createInventory(Player dono, int tamanho, String titulo) {
		return new Inventory(tamanho, titulo);
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
}
