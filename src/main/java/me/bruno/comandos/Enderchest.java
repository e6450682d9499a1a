/*
 * Opens the sender's own ender chest, with no permission check in this class. It needs a player
 * sender and returns false afterwards.
 */
package me.bruno.comandos;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Enderchest implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {

		if (c.getName().equalsIgnoreCase("enderchest")) {
			Player p = (Player) s;
			p.openInventory(p.getEnderChest());
		}

		return false;
	}

}
