/* Stand-in for the Bukkit server API: a chat line; the server sends String.format(format, name, message). */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

	private final String mensagem;
	private String formato = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player jogador, String mensagem) {
		super(jogador);
		this.mensagem = mensagem;
	}

	public String getMessage() {
		return mensagem;
	}

	public String getFormat() {
		return formato;
	}

	public void setFormat(String formato) {
		this.formato = formato;
	}
}
