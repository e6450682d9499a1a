/*
 * Replies to votar by sending four config lines in order, Comandos.Votar.Link1 to Link4, each with
 * "&" turned into "§". Any kind of sender is accepted, including the console.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Votar implements CommandExecutor {
	public Main plugin;
	public Votar(Main main){
		plugin = main;
	}
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		if(c.getName().equalsIgnoreCase("votar")){
			s.sendMessage(plugin.getConfig().getString("Comandos.Votar.Link1").replace("&", "§"));
			s.sendMessage(plugin.getConfig().getString("Comandos.Votar.Link2").replace("&", "§"));
			s.sendMessage(plugin.getConfig().getString("Comandos.Votar.Link3").replace("&", "§"));
			s.sendMessage(plugin.getConfig().getString("Comandos.Votar.Link4").replace("&", "§"));
			return true;
		}
		// Only other command names reach this false.
		return false;
	}
}
