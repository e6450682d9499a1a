/*
 * Sends the player the text form of the item stack in their hand, with no permission check.
 */
package me.bruno.comandos;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Id implements CommandExecutor{

	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		Player p = (Player) s;
		
		if (c.getName().equalsIgnoreCase("id")){
			
			p.sendMessage(p.getInventory().getItemInHand().toString());
			
			
		}
		
		
		
		return false;
	}
	
}
