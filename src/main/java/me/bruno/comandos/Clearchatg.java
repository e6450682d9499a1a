/*
 * Clears chat for everyone by broadcasting 160 empty lines, then broadcasts a confirmation naming
 * who cleared it. The permission node is fixed in the code rather than read from the config.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Clearchatg implements CommandExecutor{

	public Main plugin;
	
	public Clearchatg(Main plugin){
		this.plugin = plugin;
	}
	
	public  boolean onCommand(CommandSender Sender, Command  Cmd, String Label,String[] Args){
		// This cast requires a player sender.
		Player p = (Player) Sender;
		
		if (Cmd.getName().equalsIgnoreCase("clearchatg")){
			 if(!p.hasPermission("comando.clearchat")){
			p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
			return true;
			}
			for (int i = 1; i <= 160; i++){
			Bukkit.broadcastMessage("");
			}
			
			// The confirmation goes out after the blank lines, so it stays visible below them.
			Bukkit.broadcastMessage(plugin.getConfig().getString("Comandos.Clearchat.limpo").replace("&", "§").replace("{JOGADOR}", p.getName()));
			
			return false;
		}
		return false;
		
	}
}
