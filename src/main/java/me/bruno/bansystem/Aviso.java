/*
 * Handles /aviso: warns a named online player and announces the warning, who gave it and the
 * reason to the whole server. Messages for an offline target and for wrong usage come from the
 * plugin config.
 */
package me.bruno.bansystem;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Aviso implements CommandExecutor {

	/**
	 * Static, so the most recently constructed Aviso decides which plugin's config is read.
	 */
	public static Main plugin;

	public Aviso(Main main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The sender is cast to Player, so the command assumes it is run by a player.
		Player player = (Player) sender;
		if(command.getName().equalsIgnoreCase("aviso")) {
			// Needs a target name plus at least one word of reason.
			if(args.length >= 2) {
				Player alvo = Bukkit.getPlayer(args[0]);
				if(alvo == null) {
					player.sendMessage(plugin.getConfig().getString("Comandos.jogadorOffline"));
					return true;
				}
				String motivo = "";
				// Joins args[1..] with single spaces and no trailing space, e.g.
				// ["Steve","spam","no","chat"] gives "spam no chat".
				for(int i = 1; i < args.length; i++) {
					if(i == args.length -1){
						motivo += args[i];
					} else {
						motivo += args[i] + " ";
					}
				}
				alvo.sendMessage("§c! §7Voce foi avisado!");
				Bukkit.broadcastMessage(" §c! §7" + alvo.getName() + " foi avisado");
				Bukkit.broadcastMessage(" §c! §7Avisado por §c" + player.getName());
				// & in the reason becomes §, so staff can colour the reason text.
				Bukkit.broadcastMessage(" §c! §7Motivo - §c" + motivo.replace("&", "§"));
			} else {
				player.sendMessage(plugin.getConfig().getString("BanSystem.Aviso.Use"));
				return true;
			}
		}
		return false;
	}

}
