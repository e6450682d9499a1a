/*
 * Rate-limits chat for each player name. A message sent within 1500 ms of that player's last
 * accepted message is cancelled with the aguarde text. Each accepted message sends the escreva
 * text and starts a new window.
 */
package me.bruno.eventos;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.bruno.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Antiflood  implements Listener {
	/**
	 * The keys are player names, and this class never removes an entry. Chat events come on
	 * several threads, so the map is a concurrent one.
	 */
	private Map<String, Long> timeout = new ConcurrentHashMap<String, Long>();
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		if(timeout.containsKey(p.getName()) && timeout.get(p.getName()) > System.currentTimeMillis()){
			e.setCancelled(true);
			p.sendMessage(Main.plugin.getConfig().getString("Eventos.Antiflood.aguarde").replace("&", "§"));
			return;
		}
		    p.sendMessage(Main.plugin.getConfig().getString("Eventos.Antiflood.escreva").replace("&", "§"));
			// Example: a message at 10000 ms stores 11500, so a message at 11200 is cancelled and
			// one at 11500 passes, because the check needs a strictly later deadline.
			timeout.put(p.getName(), System.currentTimeMillis() + 1500);
	}
}
