/*
 * Sets the server-list message to the config lines Motd.linha1 and Motd.linha2, each with "&"
 * turned into "§", joined by a newline so they show as two lines.
 */
package me.bruno.eventos;

import me.bruno.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Motd implements Listener{
	public static Main plugin;
	public Motd(Main main){
		plugin = main;
	}
	@EventHandler
	public void AoListarOServidor(ServerListPingEvent e)
	{
	   e.setMotd(plugin.getConfig().getString("Motd.linha1").replace("&", "§") + "\n" + plugin.getConfig().getString("Motd.linha2").replace("&", "§"));
	}
}
