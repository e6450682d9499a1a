/*
 * On join, hides the server-wide join message by setting it to null and sends the joining player a
 * fixed five-line welcome whose last line is blank. The plugin reference is static and is shared
 * by all instances.
 */
package me.bruno.eventos;

import me.bruno.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {
	public static Main plugin;
	public Join(Main main){
		plugin = main;
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		e.setJoinMessage(null);
		p.sendMessage("&a-----------------------------------".replace("&", "§"));
		p.sendMessage("  &7Seja bem vindo ao Royal Network  ".replace("&", "§"));
		p.sendMessage("&7Para mais informacoes digite /ajuda".replace("&", "§"));
		p.sendMessage("&a-----------------------------------".replace("&", "§"));
		p.sendMessage("   ");
	}
}
