/*
 * Handles /kickall by disconnecting every online player, the sender included if it is a player,
 * with a message naming the sender.
 */
package me.bruno.bansystem;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kickall implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("kickall")) {
			// Iterates over a copy of the online-player collection, because each kick removes a
			// player from the live collection while the loop is still running.
			for(Player ta : new ArrayList<>(Bukkit.getOnlinePlayers())) {
				ta.kickPlayer("§c! §7Todos os jogadores foram expulsos \n "
						+ "§c! §7Expulso por - " + sender.getName());
			}	
		}
		return false;
	}

}
