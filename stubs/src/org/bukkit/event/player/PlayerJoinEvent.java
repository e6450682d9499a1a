/* Stand-in for the Bukkit server API: a player joined; a null join message is sent to nobody. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {

	private String mensagem;

	public PlayerJoinEvent(Player jogador, String mensagem) {
		super(jogador);
		this.mensagem = mensagem;
	}

	public String getJoinMessage() {
		return mensagem;
	}

	public void setJoinMessage(String mensagem) {
		this.mensagem = mensagem;
	}
}
