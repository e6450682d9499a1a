/*
 * Sets the time to 1000 ticks, early day, in the world the sender stands in. A player sender with
 * the configured permission is required.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Dia implements CommandExecutor{

	public Main plugin;
	
	public Dia(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {
		
		Player p = (Player) Sender;
		
		if (Cmd.getName().equalsIgnoreCase("dia")) {
			
			if (!p.hasPermission(plugin.getConfig().getString("Comandos.Dia.permissao"))) {

				// This message is sent as stored, without the & to § replacement used elsewhere.
				p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao"));
				return true;
			}
			 // Only the sender's current world changes; other worlds keep their time.
			 p.getWorld().setTime(1000L);
			p.sendMessage(plugin.getConfig().getString("Comandos.Dia.mensagem").replace("&", "§"));
			
			return true;
			
		}
		
		
		return false;
	}

}
