/*
 * Kills an online player found by exact name by setting their health to zero. The permission node
 * and all messages are fixed in the code rather than read from the config.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Matar implements CommandExecutor {

	public Main plugin;

	public Matar(Main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {
		Player p = (Player) Sender;

		if (Cmd.getName().equalsIgnoreCase("matar")) {
			if(!p.hasPermission("comandos.matar")) {
				// Without permission, the reply is made to look like an unknown command.
				p.sendMessage(" §c! §7O comando digitado nao existe! Digite /comandos para ver a lista de comandos");
				return true;
			}

			if(Args.length == 0){
				p.sendMessage(" §c! §7Use /matar <jogador>");
				return true;
			}
			
			Player t = Bukkit.getPlayerExact(Args[0]);
			
			// The offline check runs before the argument count is checked, so a bad first name is
			// reported even when extra words follow.
			if(t == null) {
				Sender.sendMessage(" §c! §7O jogador §c" + Args[0] + " §7nao esta online!");
				return true;
			}

			// Only exactly one argument kills; with more, nothing happens after the online check.
			// The second lookup returns the same player as t.
			if(Args.length == 1) {
				Player target = Bukkit.getPlayerExact(Args[0]);
				if (target instanceof Player) {
				  target.setHealth(0);	
				  p.sendMessage(" §c! §7Voce matou o jogador §c" + target.getName());
				}
				}
		
			

		}

		return false;

	}
}
