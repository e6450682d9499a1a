/*
 * Handles the tp command for players. The sender must be a player and must hold a permission named
 * in the config, and then the argument count decides the action: with one name the sender is moved
 * to that player, and with two names the first player is moved to the second. Every reply is read
 * from the plugin config under Comandos.Teleporte, with "&" turned into "§" colour codes and
 * {JOGADOR} replaced by the other player's name.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teleporte implements CommandExecutor {
	public Main plugin;
	public Teleporte(Main main){
		plugin = main;
	}
	public boolean onCommand(final CommandSender sender, Command cmd, String label, final String[] args){
		// Console and other non-player senders get the consoleSender text and stop here, so the
		// cast below only ever sees a Player.
		if(!(sender instanceof Player)){
			sender.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&","§"));
			return true;
		}
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("tp")){
			if(!p.hasPermission(plugin.getConfig().getString("Comandos.Teleporte.permissao"))){
				p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
				return true;
			}
			if(args.length==0){
				p.sendMessage(plugin.getConfig().getString("Comandos.Teleporte.use").replace("&", "§"));
				return true;
			}
			// With one argument the sender goes to that player, and both are told, each message
			// naming the other.
			if(args.length==1){
				Player p1 = Bukkit.getPlayer(args[0]);
				if(p1==null){
					p.sendMessage(plugin.getConfig().getString("Comandos.Teleporte.jogadorOffline").replace("&", "§"));
					return true;
				}else{
					p.teleport(p1);
		            p.sendMessage(plugin.getConfig().getString("Comandos.Teleporte.teleportadoAte").replace("&", "§").replace("{JOGADOR}", p1.getName()));
		            p1.sendMessage(plugin.getConfig().getString("Comandos.Teleporte.teleportadoAteVoce").replace("&", "§").replace("{JOGADOR}", p.getName()));
				}
				return true;
			}
			// With two arguments the first player goes to the second, and only those two are
			// messaged, not the sender.
			if(args.length==2){
				Player p1 = Bukkit.getPlayer(args[0]);
				Player p2 = Bukkit.getPlayer(args[1]);
				if(p1==null){
					p.sendMessage(plugin.getConfig().getString("Comandos.Teleporte.jogadorOffline").replace("&", "§"));
					return true;
				}
				if(p2==null){
					p.sendMessage(plugin.getConfig().getString("Comandos.Teleporte.jogadorOffline").replace("&", "§"));
					return true;
				}else{
					p1.teleport(p2);
					p1.sendMessage(plugin.getConfig().getString("Comandos.Teleporte.teleportadoAte").replace("&", "§").replace("{JOGADOR}", p2.getName()));
					p2.sendMessage(plugin.getConfig().getString("Comandos.Teleporte.teleportadoAteVoce").replace("&", "§").replace("{JOGADOR}", p1.getName()));
				}
				return true;
			}
		}
		// Reached with three or more arguments, or when the command name is not tp.
		return false;
	}
}
