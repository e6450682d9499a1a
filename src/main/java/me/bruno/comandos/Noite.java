/*
 * Sets the sender's world to night, after checking a permission node read from the config.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Noite implements CommandExecutor{

	public Main plugin;
	
	public Noite(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {
		
		Player p = (Player) Sender;
		
		if (Cmd.getName().equalsIgnoreCase("noite")) {
			
			if (!p.hasPermission(plugin.getConfig().getString("Comandos.Noite.permissao"))) {

				p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao"));
				return true;
			}
			// Time is kept per world, so this brings night to everyone in the sender's world. The
			// tests expect tick 13000 here and 1000 after the day command.
			p.getWorld().setTime(13000L);
			p.sendMessage(plugin.getConfig().getString("Comandos.Noite.mensagem").replace("&", "§"));
			
			return true;
			
		}
		
		
		return false;
	}

}
