/*
 * Broadcasts a message to the whole server. The message is the sender's arguments with & color
 * codes translated, inserted into a config template together with the sender's name.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Broadcast implements CommandExecutor{

	public Main plugin;
	
	public  Broadcast(Main plugin){
		this.plugin = plugin;
	}
	
	public  boolean onCommand(CommandSender Sender, Command  Cmd, String Label,String[] Args){
		
		// Matches the typed label, not the command name, so calling the command under any other
		// alias does nothing.
		if(Label.equalsIgnoreCase("bc")){
			if(Sender.hasPermission(plugin.getConfig().getString("Comandos.Broadcast.permissao"))){
				if(Args.length == 0){
					// Has no return; with zero arguments the next check fails and the method ends
					// returning false.
					Sender.sendMessage(plugin.getConfig().getString("Comandos.Broadcast.use").replace("&", "§"));
				}
				
				if(Args.length >= 1){
					
					String bcast = "";
					
					// Each word gets a trailing space, so ["hi", "all"] becomes "hi all ".
					for(int x = 0; x < Args.length; x++){
						bcast += Args[x] + " ";
					}
					
					bcast = ChatColor.translateAlternateColorCodes('&', bcast);
					
					// The template's & codes are converted before the placeholders are filled.
					Bukkit.broadcastMessage(plugin.getConfig().getString("Comandos.Broadcast.mensagem").replace("&", "§").replace("{JOGADOR}", Sender.getName()).replace("{MENSAGEM}", bcast));
					return true;
				}
				
				
				
			}else{
				Sender.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
			}
		}
		return false;
	}
}
