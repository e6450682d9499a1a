/*
 * Clears inventories for a player sender who holds the configured permission. With no argument it
 * clears the sender's own inventory; with one name it clears that player's and tells both players.
 * Console senders are refused.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearInventory implements CommandExecutor {

	public Main plugin;
	
	public ClearInventory(Main plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label,String[] Args) {
		
		if (!(Sender instanceof Player)) {
			Sender.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
			return true;
		}
		Player p = (Player) Sender;
		
		if (Cmd.getName().equalsIgnoreCase("clear")){
			
			if (!p.hasPermission(plugin.getConfig().getString("Comandos.Clearinventory.permissao"))){
				p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
				return true;
				
			} else if (Args.length == 0) {
				p.getInventory().clear();
				p.sendMessage(plugin.getConfig().getString("Comandos.Clearinventory.limpo").replace("&", "§"));
			}
			
			

			
			 else if (Args.length == 1){
				 
				 // getPlayer, not getPlayerExact, is used for the lookup.
				 Player p1 = Bukkit.getPlayer(Args[0]);
				 if (p1 == null) {
					 p.sendMessage(plugin.getConfig().getString("Comandos.jogadorOffline").replace("&", "§"));
					 return true;
				 }
				 p1.getInventory().clear();
				 
				 // The cleared player's message names the sender, and the sender's message names
				 // the cleared player.
				 p1.sendMessage(plugin.getConfig().getString("Comandos.Clearinventory.limpoPor").replace("&", "§").replace("{JOGADOR}", p.getName()));
				 p.sendMessage(plugin.getConfig().getString("Comandos.Clearinventory.limpouDe").replace("&", "§").replace("{JOGADOR}", p1.getName()));
			
		}
	}
		// Returns false after a clear, so Bukkit may also print the usage text.
		return false;
}
}
