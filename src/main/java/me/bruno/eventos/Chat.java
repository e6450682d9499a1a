/*
 * Sets each chat line to the display name, a red arrow and the message in grey, turning "&" in the
 * message into "§" colour codes. A "%" is doubled, so that the format shows it as it is.
 */
package me.bruno.eventos;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		e.setFormat((p.getDisplayName() + " §c-> §7" + e.getMessage().replace("&", "§")).replace("%", "%%"));
	}
}
