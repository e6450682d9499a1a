/*
 * Opens an enchanting table view at the player's own location, gated by a permission from the
 * config.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Encantar implements CommandExecutor {

	public Main plugin;
	public Encantar(Main plugin){
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {

			Player p = (Player) s;

			if (c.getName().equalsIgnoreCase("encantar")) {

				if (p.hasPermission(plugin.getConfig().getString("Comandos.Encantar.permissao"))) {
					// Passing true forces the view open even when there is no enchanting table at
					// that spot.
					p.openEnchanting(p.getLocation(), true);
					p.sendMessage(plugin.getConfig().getString("Comandos.Encantar.aberto").replace("&", "§"));
				}

			}

		// When permission is missing, nothing is sent, and the false return may make Bukkit print
		// usage.
		return false;
	}
}
