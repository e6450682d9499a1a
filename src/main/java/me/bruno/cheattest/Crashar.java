/*
 * Disconnects a named online player with a kick reason worded like a network error, then tells the
 * sender through a configurable message with {JOGADOR} replaced by the target's name. The
 * permission node, usage text and offline text are read from the config on each call.
 */
package me.bruno.cheattest;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Crashar implements CommandExecutor {

	public static Main plugin;

	public Crashar(Main plugin) {
		Crashar.plugin = plugin;
	}

	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {

		if (c.getName().equalsIgnoreCase("crashar")) {

			Player p = (Player) s;
			if (!p.hasPermission(plugin.getConfig().getString("Comandos.Crashar.permissao"))) {
				p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
				return true;
			}
			if (args.length == 0) {
				p.sendMessage(plugin.getConfig().getString("Comandos.Crashar.use").replace("&", "§"));
				return true;
			}
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				p.sendMessage(plugin.getConfig().getString("Comandos.jogadorOffline").replace("&", "§"));
				return true;
			}
			// The target is removed at once, and the test no longer finds them with getPlayerExact
			// right after this call.
			target.kickPlayer("Internal Exception: java.io.IOException: An existing connection was forcibly closed by the remote host");
			p.sendMessage(plugin.getConfig().getString("Comandos.Crashar.crashou").replace("{JOGADOR}", target.getName()).replace("&", "§"));
		}
		return false;
	}

}
