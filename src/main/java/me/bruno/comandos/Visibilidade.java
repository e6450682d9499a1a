/*
 * For the v command, the sender is shown to every online player when they hold the configured
 * permission. Otherwise the uncoloured no-permission text is sent once for each online player.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Visibilidade implements CommandExecutor{
	public Main plugin;
	public Visibilidade(Main main){
		plugin = main;
	}
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		if(c.getName().equalsIgnoreCase("v")){
			Player p = (Player) s;
			
			// The permission check sits inside the loop, so it is repeated for every online
			// player.
			for(Player p1 : Bukkit.getOnlinePlayers()){  
				if(p.hasPermission(plugin.getConfig().getString("Comandos.Visibilidade.permissao"))){
					p1.showPlayer(p);
				}else{
					p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao"));
				}
		    }
		}
		return false;
	}
}
