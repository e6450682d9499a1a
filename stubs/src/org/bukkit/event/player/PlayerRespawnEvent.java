/* Stand-in for the Bukkit server API: a player came back at the world's spawn. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {

	public PlayerRespawnEvent(Player jogador) {
		super(jogador);
	}
}
