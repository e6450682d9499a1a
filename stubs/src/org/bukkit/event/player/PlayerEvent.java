/* Stand-in for the Bukkit server API: an event about one player. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class PlayerEvent extends Event {

	private final Player jogador;

	protected PlayerEvent(Player jogador) {
		this.jogador = jogador;
	}

	public Player getPlayer() {
		return jogador;
	}
}
