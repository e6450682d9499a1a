/*
 * Teleports every online player to the sender and tells each one who pulled them. The loop
 * includes the sender, who is teleported in place and gets the notice too.
 */
package me.bruno.comandos;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpall implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("tpall")) {
			Player p = (Player) sender;
			for(Player ta : Bukkit.getOnlinePlayers()) {
				ta.teleport(p);
				ta.sendMessage("§c! §7Todos os jogadores foram puxados por - " + p.getName());
			}	
		}
		return false;
	}

}
