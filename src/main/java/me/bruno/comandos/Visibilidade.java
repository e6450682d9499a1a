/*
 * For the v command, the sender is shown to every online player when they hold the configured
 * permission.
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
			if(!(s instanceof Player)){
				s.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
				return true;
			}
			Player p = (Player) s;
			
			if(!p.hasPermission(plugin.getConfig().getString("Comandos.Visibilidade.permissao"))){
				p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
				return true;
			}
			for(Player p1 : Bukkit.getOnlinePlayers()){  
				p1.showPlayer(p);
		    }
		}
		return false;
	}
}
