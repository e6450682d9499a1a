/*
 * Handles /report: it needs a target and at least one reason word, and the target must be online.
 * The remaining arguments are joined into the reason, which is sent to every online player holding
 * a permission node read from config. The sender then gets a confirmation.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Reportar implements CommandExecutor{

	private Main plugin;
	public Reportar(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {

		if(Cmd.getName().equalsIgnoreCase("report")) {

			// One argument is not enough, so "/report Steve" only gets the usage message.
			if(Args.length<=1) {

				Sender.sendMessage(plugin.getConfig().getString("Comandos.Report.use").replace("&", "§"));
				return true;

			}

			Player t = Bukkit.getPlayer(Args[0]);

			if(t == null) {

				Sender.sendMessage(plugin.getConfig().getString("Comandos.jogadorOffline").replace("&", "§"));
				return true;

			}

			StringBuilder sb = new StringBuilder();

			// Each word gets a trailing space, so ["Steve","fly","hack"] gives the reason "fly
			// hack ".
			for(int i = 1; i<Args.length; i++) {

				sb.append(Args[i]+" ");

			}

			String msg = sb.toString().replace("&", "§");

			for(Player a : Bukkit.getOnlinePlayers()) {

				// The permission node is re-read from config for every online player, after the
				// same & to § replacement.
				if(a.hasPermission(plugin.getConfig().getString("Comandos.Report.recivePermission").replace("&", "§"))) {

					a.sendMessage(" §c! §7Um novo report foi recebido");
					a.sendMessage("    ");
					a.sendMessage(" §c! §7REPORTADO: §c"+t.getName());
					a.sendMessage(" §c! §7MOTIVO: §c"+msg);
					a.sendMessage(" §c! §7REPORTADOR: §c"+Sender.getName());

				}

			}

			Sender.sendMessage(plugin.getConfig().getString("Comandos.Report.enviado").replace("&", "§"));

			return true;
		}

		return false;
	}

}
