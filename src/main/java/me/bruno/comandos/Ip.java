/*
 * Shows a connection's host address. With no arguments it shows the sender's own; with one exact
 * name it shows that player's. Both use the config template with {IP}, and {JOGADOR} when a player
 * is named.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Ip implements CommandExecutor{
	
	public Main plugin;
	
	public Ip(Main plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	 // The cast requires a player sender.
	 Player player = (Player)sender;
	 
	 if(cmd.getName().equalsIgnoreCase("ip")){
		 
			if(!player.hasPermission(plugin.getConfig().getString("Comandos.Ip.permissao"))){
				player.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
				return true;
			}

			if(args.length == 0){
				// getHostString returns the address as held, without doing a reverse name lookup.
				player.sendMessage(plugin.getConfig().getString("Comandos.Ip.ip").replace("&", "§").replace("{IP}", player.getAddress().getHostString()));
				return true;

			}

		 if (args.length == 1){
			 
			 Player target = Bukkit.getPlayerExact(args[0]);
			 
			 // instanceof is false for null, so an unknown name produces no reply at all.
			 if (target instanceof Player)
				 	player.sendMessage(plugin.getConfig().getString("Comandos.Ip.ip").replace("&", "§").replace("{JOGADOR}", target.getName()).replace("{IP}", target.getAddress().getHostString()));
				 
		 }
	}
		// Reached after the one-name case or with two or more arguments; returning false may make
		// Bukkit print usage.
		return false;
}
	
}
