/* Stand-in for the Bukkit server API: a player left or was kicked. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {

	public PlayerQuitEvent(Player jogador) {
		super(jogador);
	}
}
