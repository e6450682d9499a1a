/*
 * Changes game mode from a numeric argument: 0 is survival, 1 creative, 2 adventure, 3 spectator.
 * With two arguments, the mode is set on the player named in the second one, and both players get
 * config messages. Any other argument count applies the mode to the sender. The {MODO} placeholder
 * is filled with a fixed Portuguese mode name and {JOGADOR} with the other player's name. The
 * sender must be a player with the configured permission.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor{

	public Main plugin;
	
	public Gamemode(Main plugin){
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {

			Player p = (Player) s;

			if (c.getName().equalsIgnoreCase("gamemode")) {

				if (!p.hasPermission(plugin.getConfig().getString("Comandos.Gamemode.permissao"))) {
					p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
					return true;
				}

				// At least one argument is needed, since args[0] is read below.
				if (args.length == 0) {
					p.sendMessage(plugin.getConfig().getString("Comandos.Gamemode.use").replace("&", "§"));
					return true;
				}
				// Example: "/gamemode 1 Steve" gives args[0]="1" as the mode and args[1]="Steve"
				// as the target.
				if (args.length == 2) {

					Player p1 = Bukkit.getPlayer(args[1]);

					if (p1 == null) {

						// This message is read through Main.plugin and sent without & translation.
						p.sendMessage(Main.plugin.getConfig().getString("Comandos.jogadorOffline"));
						return true;

					}
					
					// These are separate ifs over one value, so at most one matches. A value such
					// as "5" changes nothing and sends nothing, but still returns true.
					if (args[0].equalsIgnoreCase("0")) {
						
						// The target is told before the mode is set; the sender is told after.
						p1.sendMessage(
								plugin.getConfig().getString("Comandos.Gamemode.alteradoPor").replace("&", "§")
										.replace("{JOGADOR}", p.getName()).replace("{MODO}", "SOBREVIVENCIA"));
						p1.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(
								plugin.getConfig().getString("Comandos.Gamemode.alterouDe").replace("&", "§")
										.replace("{JOGADOR}", p1.getName()).replace("{MODO}", "SOBREVIVENCIA"));
					}

					if (args[0].equalsIgnoreCase("1")) {
						
						p1.sendMessage(
								plugin.getConfig().getString("Comandos.Gamemode.alteradoPor").replace("&", "§")
										.replace("{JOGADOR}", p.getName()).replace("{MODO}", "CRIATIVO"));
						p1.setGameMode(GameMode.CREATIVE);
						p.sendMessage(
								plugin.getConfig().getString("Comandos.Gamemode.alterouDe").replace("&", "§")
										.replace("{JOGADOR}", p1.getName()).replace("{MODO}", "CRIATIVO"));
					}

					if (args[0].equalsIgnoreCase("2")) {
						
						p1.sendMessage(
								plugin.getConfig().getString("Comandos.Gamemode.alteradoPor").replace("&", "§")
										.replace("{JOGADOR}", p.getName()).replace("{MODO}", "AVENTURA"));
						p1.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(
								plugin.getConfig().getString("Comandos.Gamemode.alterouDe").replace("&", "§")
										.replace("{JOGADOR}", p1.getName()).replace("{MODO}", "AVENTURA"));
					}

					if (args[0].equalsIgnoreCase("3")) {
						
						p1.sendMessage(plugin.getConfig().getString("Comandos.Gamemode.alteradoPor")
								.replace("&", "§").replace("{JOGADOR}", p.getName()).replace("{MODO}", "ESPECTADOR"));
						p1.setGameMode(GameMode.SPECTATOR);
						p.sendMessage(
								plugin.getConfig().getString("Comandos.Gamemode.alterouDe").replace("&", "§")
										.replace("{JOGADOR}", p1.getName()).replace("{MODO}", "ESPECTADOR"));
					}
					// only the target's mode changes here, not the sender's
					return true;
				}

				// Reached with exactly one argument, or with three or more; in both cases only
				// args[0] is read and the sender's own mode changes.
				if (args[0].equalsIgnoreCase("0")) {

					p.sendMessage(plugin.getConfig().getString("Comandos.Gamemode.alterado").replace("&", "§")
							.replace("{MODO}", "SOBREVIVENCIA"));
					p.setGameMode(GameMode.SURVIVAL);

				}

				if (args[0].equalsIgnoreCase("1")) {

					p.sendMessage(plugin.getConfig().getString("Comandos.Gamemode.alterado").replace("&", "§")
							.replace("{MODO}", "CRIATIVO"));
					p.setGameMode(GameMode.CREATIVE);
				}

				if (args[0].equalsIgnoreCase("2")) {

					p.sendMessage(plugin.getConfig().getString("Comandos.Gamemode.alterado").replace("&", "§")
							.replace("{MODO}", "AVENTURA"));
					p.setGameMode(GameMode.ADVENTURE);
				}

				if (args[0].equalsIgnoreCase("3")) {

					p.sendMessage(plugin.getConfig().getString("Comandos.Gamemode.alterado").replace("&", "§")
							.replace("{MODO}", "ESPECTADOR"));
					p.setGameMode(GameMode.SPECTATOR);
				}
			}

		// Returns false after a self change, so Bukkit may also print usage; an unknown value
		// changes nothing.
		return false;
	}

}
