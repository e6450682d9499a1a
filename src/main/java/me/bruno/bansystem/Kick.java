/*
 * Handles /kick: disconnects a named online player with a reason, then broadcasts who was kicked,
 * by whom and why. It uses only the CommandSender, so the console can run it too.
 */
package me.bruno.bansystem;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kick implements CommandExecutor {

	public static Main plugin;

	public Kick(Main main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("kick")) {
			// A target name and at least one reason word are required; otherwise the usage text
			// from the config is shown.
			if(args.length < 2) {
				sender.sendMessage(plugin.getConfig().getString("BanSystem.Kick.Use").replace("&", "§"));
				return true;
			} else {
				Player alvo = Bukkit.getPlayer(args[0]);
				if(alvo == null) {
					sender.sendMessage(plugin.getConfig().getString("Comandos.jogadorOffline").replace("&", "§"));
					return true;
				} else {
					String motivo = "";
					// Builds the reason from args[1..] joined by spaces, e.g. ["Steve","hack","x"]
					// gives "hack x".
					for(int i = 1; i < args.length; i++) {
						if(i == args.length -1) {
							motivo += args[i];
						} else {
							motivo += args[i] + " ";
						}
					}
					// The disconnect screen is split into lines by \n and shows the sender's name
					// and the coloured reason.
					alvo.kickPlayer("§c! §7Voce foi expulso do servidor §c! \n §c! §7Voce foi expulso por §c" + sender.getName() + " \n §c! §7Motivo - " + motivo.replace("&", "§"));
					Bukkit.broadcastMessage(" §c! §7" + alvo.getName() + " foi expulso do servidor");
					Bukkit.broadcastMessage(" §c! §7Expulso por §c" + sender.getName());
					Bukkit.broadcastMessage(" §c! §7Motivo - §c" + motivo.replace("&", "§"));
				}
			}
		}
		// Always returns true, so Bukkit never prints the plugin.yml usage text for this command.
		return true;
	}

}
