/*
 * Kills the sender by setting their health to zero. The permission node is fixed in the code, and
 * a refused sender is told the command does not exist.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Morrer implements CommandExecutor {
	public Main plugin;

	public Morrer(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {

		// The cast requires a player sender.
		Player p = (Player) Sender;
		if (Cmd.getName().equalsIgnoreCase("morrer")) {

			if (!p.hasPermission("comandos.morrer")) {
				p.sendMessage(
						"§7[§c!§7] §cO comando digitado nao existe! Digite /comandos para ver a lista de comandos");
				return true;
			}

			// Always true at this point, since the negative case has already returned.
			if (p.hasPermission("comandos.morrer")) {

				p.setHealth(0);
				return true;

			}

		}

		return false;
	}

}
