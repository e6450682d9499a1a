/*
 * Clears the sender's own chat view by sending 160 empty lines, then a config confirmation with
 * the sender's name. There is no permission check here.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Clearchat implements CommandExecutor {

	public Main plugin;
	
	public Clearchat(Main plugin){
		this.plugin = plugin;
	}
	
	
	public  boolean onCommand(CommandSender Sender, Command  Cmd, String Label,String[] Args){
		// This unchecked cast requires the sender to be a player.
		Player p = (Player) Sender;
		
		if (Cmd.getName().equalsIgnoreCase("clearchat")){
			p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
			// Runs for i from 1 to 160 inclusive, which is 160 blank lines.
			for (int i = 1; i <= 160; i++){
				p.sendMessage("");
			}
			
			
			p.sendMessage(plugin.getConfig().getString("Comandos.Clearchat.limpo").replace("&", "§").replace("{JOGADOR}", p.getName()));
			
		return false;
		}
		return false;
		
	}
}
